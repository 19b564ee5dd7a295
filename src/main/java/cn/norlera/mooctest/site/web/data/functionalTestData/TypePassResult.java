/*
 * Test-point figures: a whole-number pass rate plus start-failure and crash counts, all initially
 * null.
 */
package cn.norlera.mooctest.site.web.data.functionalTestData;

import lombok.Data;

@Data
public class TypePassResult {
    /**
     * 测试点通过率
     */
    private Integer percent;
    /**
     * 测试点启动失败
     */
    private Integer startFail;
    /**
     * 测试点闪退
     */
    private Integer flashback;
}
