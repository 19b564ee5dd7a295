/*
 * Holds one reference for a scan finding as a URL string and a display name, with equality,
 * hashing and toString over both fields. Neither field is checked, so either may be null or any
 * text.
 */
package cn.norlera.mooctest.site.web.data.StaticScanData;

public class StaticScanVulReference {

    private String refUrl;

    private String refName;

    public String getRefUrl() {
        return refUrl;
    }

    public String getRefName() {
        return refName;
    }

    public void setRefUrl(String refUrl) {
        this.refUrl = refUrl;
    }

    public void setRefName(String refName) {
        this.refName = refName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof StaticScanVulReference)) return false;
        final StaticScanVulReference other = (StaticScanVulReference) o;
        // The reverse canEqual call keeps equals symmetric when a subclass restricts it; then
        // refUrl and refName are compared in turn, with null matching only null.
        if (!other.canEqual(this)) return false;
        final Object this$refUrl = this.getRefUrl();
        final Object other$refUrl = other.getRefUrl();
        if (this$refUrl == null ? other$refUrl != null : !this$refUrl.equals(other$refUrl)) return false;
        final Object this$refName = this.getRefName();
        final Object other$refName = other.getRefName();
        if (this$refName == null ? other$refName != null : !this$refName.equals(other$refName)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof StaticScanVulReference;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $refUrl = this.getRefUrl();
        result = result * PRIME + ($refUrl == null ? 43 : $refUrl.hashCode());
        final Object $refName = this.getRefName();
        // Order matters: the hash is (1*59 + h(refUrl))*59 + h(refName) with 43 for null, so both
        // null gives 102*59+43 = 6061, and swapping the two strings usually changes it.
        result = result * PRIME + ($refName == null ? 43 : $refName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "StaticScanVulReference(refUrl=" + this.getRefUrl() + ", refName=" + this.getRefName() + ")";
    }
}
