/*
 * One use case's summary: name, description, case info, success, error and warning values as
 * strings, and its results on each device.
 */
package cn.norlera.mooctest.site.web.data.functionalTestData;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class UCResultItem {
    /**
     * UC名字
     */
    private String name;
    /**
     * uc描述
     */
    private String descriprion;

    private UCItemCaseInfo caseinfo;
    /**
     * 表示成功率
     */
    private String successNum;

    private String errorNum;

    private String warningNum;

    private List<UCResultDeviceItem> deviceDetail = new ArrayList<>();



    /**
     * Creates caseinfo up front, so like deviceDetail it is non-null on a new instance.
     */
    public UCResultItem() {
        caseinfo = new UCItemCaseInfo();
    }
}
