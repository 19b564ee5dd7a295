package cn.norlera.mooctest.site.web.data.functionalTestData;

import lombok.Data;

/**
 * 功能测试综述
 */
@Data
public class GeneralResult {
    /*
    * 确认通过的UC个数
    * */
    private Integer passUCNum;
    /*
     * 确认未通过的个数
     * */
    private Integer executeFailUCNum;
    /*
    * 未完成测试的UC个数
    * */
    private Integer unfinishedUCNum;
}
