/*
 * Holds one device's identifying and hardware strings. Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package cn.norlera.mooctest.site.web.data.AppAutoTestData;

import lombok.Data;

@Data
public class AppAutoTestReportDeviceInfo {
    private String udid;
    private String os;
    private String resolution;
    private String deviceName;
    private String brand;
    private String deviceModel;
}
