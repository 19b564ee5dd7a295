/*
 * Holds one use case's result on a single device: an execute code, install, uninstall, UI and
 * start timings, a time string, screenshots and an untyped performance detail.
 */
package cn.norlera.mooctest.site.web.data.functionalTestData;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class DeviceUCListItem {
    private Long ucId;

    private String ucName;

    private Long execute; //-1表示未执行（unfinished），0表示执行失败
    /**
     * 安装时间
     */
    private Long install;
    /**
     * 卸载时间
     */
    private Long uninstall;
    /**
     * 取得UI控件信息时间
     */
    private Long UI;
    /**
     * 启动时间
     */
    private Long start;

    private String time; // 执行时间

    /**
     * Starts as an empty list, so it is non-null unless a setter passes null.
     */
    private List<ScreenShot> screenShotInfo = new ArrayList<>();  //当 execute=0 时 显示错误截图（首页上的）


    private Object performanceDetail;
    //当此UC在此设备的execute=0即Fail时就有详情，详情显示即Performance包括：安装时间、卸载时间、取得UI控件信息时间、启动时间、执行时间。每一项的文字符号均有有色符号代表状态。有叉或者有锁，有感叹号等。

}
