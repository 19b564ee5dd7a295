/*
 * Lists the four review outcomes for a reported vulnerability, each with a display label and an
 * integer code; toString returns the label, and fromStatus maps a stored code back to its
 * constant.
 */
package cn.norlera.mooctest.site.web.data.enums;

public enum VulVerifyStatus {
    TODO("未审核"                       , 0),
    NOT_A_VUL("不是漏洞"                 , 1),
    IS_A_VUL("是漏洞"                   , 2),
    NOT_SURE("不确定"                   , 3),
    ;
    private String statusName;
    private int status;

    VulVerifyStatus(String statusName, int status) {
        this.statusName = statusName;
        this.status = status;
    }

    @Override
    public String toString() {
        return this.statusName;
    }

    public String getStatusName() {
        return this.statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * This changes the shared constant for every caller, while fromStatus still matches on the
     * fixed literals 0 to 3.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * For example, fromStatus(2) returns IS_A_VUL, and any code outside 0 to 3 throws
     * IllegalArgumentException.
     */
    public static VulVerifyStatus fromStatus(int status) throws IllegalArgumentException{
        switch (status){
            case 0:
                return TODO;
            case 1:
                return NOT_A_VUL;
            case 2:
                return IS_A_VUL;
            case 3:
                return NOT_SURE;
            default:throw new IllegalArgumentException("unknown vul verify status");
        }
    }
}
