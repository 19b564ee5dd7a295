package cn.norlera.mooctest.site.web.data.reportData;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class DeviceDetailVO {
    private Long id;                //设备id
    private String brand;           //设备品牌
    private String deviceId;        //请求设备id
    private String type;            //设备型号
    private String os;              //系统版本
    private String resolution;      //分辨率
    private String size;            //屏幕尺寸
    private String physicalMemory;  //物理内存
    private String storage;         //存储容量

    private Long install;           //安装状态
    private Long start;             //启动状态
    private Long execute;           //执行状态
    private Long uninstall;         //卸载状态
    /**
     * Upper-case names give Lombok accessors getUI/setUI and getFPS/setFPS.
     */
    private Long UI;                //UI状态
    private Long testState;         //测试状态
    private Long failType;          //错误类型
    private String failDesc;        //事件描述

    /**
     * Times are plain strings; nothing here parses or checks their format.
     */
    private String installTime;        //安装时间
    private String startTime;          //启动时间
    private String installStartTime;   //安装开始时间
    private String launchStartTime;    //启动开始时间
    private String execStartTime;      //执行开始时间
    private String execTime;           //执行时间
    private String uninstallStartTime; //卸载开始时间

    private String cpuAvg;          //cpu平均值
    private String memoryAvg;       //内存平均值
    private Long FPS;               //FPS
    private String recv;            //下行流量
    private String send;            //上行流量
    private Long power;             //耗电量
    private Long battery;           //电量余量
    private String temperature;     //温度

    /**
     * Starts as an empty list so callers can add items without a null check; a setter call can
     * still replace it with null.
     */
    private List<String> screenShotImages = new ArrayList<>(); //截图列表
    private Object performanceDetail;                           //性能详情
    private List<Object> logcats = new ArrayList<>();            //logcat日志列表
    private Object installLog;                                  //安装日志
    private Object scriptLog;                                   //脚本日志
    private Object errorLocation;                               //错误位置
}
