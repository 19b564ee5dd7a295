/*
 * Carries one vulnerability's verification data between layers in two parallel groups: the verify
 * fields and the examined fields. Each coded value in these groups has a separate display-name
 * string. Only the one-argument constructor fills a name from its code, by looking the status up
 * in VulVerifyStatus. Every other name, and any status changed later, must be set through its own
 * setter, so a code and its name stay consistent only if callers set both.
 */
package cn.norlera.mooctest.site.web.data.vulData;

import cn.norlera.mooctest.site.web.data.enums.VulVerifyStatus;

import java.io.Serializable;

/**
 * @ClassName VulCheckVo
 * @Description 用于漏洞校对相关数据的交互
 */
public class VulCheckVo implements Serializable {

    /**
     * 校对状态
     */
    private Integer verifyStatus;
    /**
     * Display text for verifyStatus, filled by the one-argument constructor or by its setter.
     */
    private String verifyStatusName;

    /**
     * 重定义漏洞等级
     */
    private Integer verifyRiskLevel;
    /**
     * Display text paired with verifyRiskLevel; nothing in this class derives it from the code.
     */
    private String verifyRiskLevelName;

    /**
     * 校对解决方案
     */
    private String verifySolution;

    /**
     * 校对漏洞复现
     */
    private String verifyReappearance;

    /**
     * 校对漏洞类型
     */
    private Integer verifyVulType;
    /**
     * Display text paired with verifyVulType, set only through its setter.
     */
    private String verifyVulTypeName;

    /**
     * 校对人是否认为是漏洞
     */
    private Boolean examinedIsVul;

    /**
     * 校对人认为的漏洞类型
     */
    private Integer examinedVulType;
    /**
     * Display text paired with examinedVulType, set only through its setter.
     */
    private String examinedVulTypeName;

    /**
     * 校对人认为的风险等级
     */
    private Integer examinedRisk;
    /**
     * Display text paired with examinedRisk, set only through its setter.
     */
    private String examinedRiskName;

    /**
     * 校对人认为的解决方案
     */
    private String examinedSolution;

    /**
     * 校对人认为的漏洞复现
     */
    private String examinedReappearance;

    /**
     * Every field, including each name string, starts null and is filled afterwards through the
     * setters.
     */
    public VulCheckVo() {
    }

    /**
     * Sets the status code and, when it is non-null, derives its display name in one step.
     */
    public VulCheckVo(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
        // A null status skips the enum lookup, leaving both verifyStatus and verifyStatusName
        // null.
        if (this.verifyStatus != null) {
            // The name is taken from the VulVerifyStatus constant that fromStatus returns for this
            // code.
            this.verifyStatusName = VulVerifyStatus.fromStatus(verifyStatus).getStatusName();
        }
    }

    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    /**
     * Changes only the code, so verifyStatusName keeps its old text unless setVerifyStatusName is
     * also called.
     */
    public void setVerifyStatus(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getVerifyStatusName() {
        return verifyStatusName;
    }

    public void setVerifyStatusName(String verifyStatusName) {
        this.verifyStatusName = verifyStatusName;
    }

    public Integer getVerifyRiskLevel() {
        return verifyRiskLevel;
    }

    public void setVerifyRiskLevel(Integer verifyRiskLevel) {
        this.verifyRiskLevel = verifyRiskLevel;
    }

    public String getVerifyRiskLevelName() {
        return verifyRiskLevelName;
    }

    public void setVerifyRiskLevelName(String verifyRiskLevelName) {
        this.verifyRiskLevelName = verifyRiskLevelName;
    }

    public String getVerifySolution() {
        return verifySolution;
    }

    public void setVerifySolution(String verifySolution) {
        this.verifySolution = verifySolution;
    }

    public String getVerifyReappearance() {
        return verifyReappearance;
    }

    public void setVerifyReappearance(String verifyReappearance) {
        this.verifyReappearance = verifyReappearance;
    }

    public Integer getVerifyVulType() {
        return verifyVulType;
    }

    public void setVerifyVulType(Integer verifyVulType) {
        this.verifyVulType = verifyVulType;
    }

    public String getVerifyVulTypeName() {
        return verifyVulTypeName;
    }

    public void setVerifyVulTypeName(String verifyVulTypeName) {
        this.verifyVulTypeName = verifyVulTypeName;
    }

    /**
     * Returns the boxed value, which is null until set; unboxing it to a boolean at that point
     * would throw a NullPointerException.
     */
    public Boolean getExaminedIsVul() {
        return examinedIsVul;
    }

    public void setExaminedIsVul(Boolean examinedIsVul) {
        this.examinedIsVul = examinedIsVul;
    }

    public Integer getExaminedVulType() {
        return examinedVulType;
    }

    public void setExaminedVulType(Integer examinedVulType) {
        this.examinedVulType = examinedVulType;
    }

    public String getExaminedVulTypeName() {
        return examinedVulTypeName;
    }

    public void setExaminedVulTypeName(String examinedVulTypeName) {
        this.examinedVulTypeName = examinedVulTypeName;
    }

    public Integer getExaminedRisk() {
        return examinedRisk;
    }

    public void setExaminedRisk(Integer examinedRisk) {
        this.examinedRisk = examinedRisk;
    }

    public String getExaminedRiskName() {
        return examinedRiskName;
    }

    public void setExaminedRiskName(String examinedRiskName) {
        this.examinedRiskName = examinedRiskName;
    }

    public String getExaminedSolution() {
        return examinedSolution;
    }

    public void setExaminedSolution(String examinedSolution) {
        this.examinedSolution = examinedSolution;
    }

    public String getExaminedReappearance() {
        return examinedReappearance;
    }

    public void setExaminedReappearance(String examinedReappearance) {
        this.examinedReappearance = examinedReappearance;
    }
}
