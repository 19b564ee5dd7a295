/*
 * Same three fields as the test-point result but for use cases; all start null.
 */
package cn.norlera.mooctest.site.web.data.functionalTestData;

import lombok.Data;

@Data
public class UCPassResult {
    /**
     * UC通过率
     */
    private Integer percent;
    /**
     * UC启动失败
     */
    private Integer startFail;
    /**
     * UC闪退
     */
    private Integer flashback;

}
