package cn.norlera.mooctest.site.web.data.reportData;

import lombok.Data;

/**
 * @description: 测试概述
 **/
@Data
public class TestResultVO {
    /**
     * 已测试完毕的设备的百分比
     */
    private Integer percent;
    /**
     * 超越同平台同类App
     */
    private Integer beatrate;
    /**
     * 无法启动的设备
     */
    private Integer startFail ;
    /**
     * 崩溃闪退的设备数
     */
    private Integer flashback;
}
