/*
 * Holds a single example string with value-based equality, hashing and a readable text form, and
 * uses equals and canEqual together to keep equality symmetric with subclasses.
 */
package cn.norlera.mooctest.site.web.data.StaticScanData;

public class StaticScanExample {

    private String example;

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof StaticScanExample)) return false;
        final StaticScanExample other = (StaticScanExample) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse the match,
        // so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) return false;
        final Object this$example = this.getExample();
        final Object other$example = other.getExample();
        if (this$example == null ? other$example != null : !this$example.equals(other$example)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof StaticScanExample;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $example = this.getExample();
        // Starting from 1, a null example adds 43, giving 1*59+43 = 102; otherwise the hash is 59
        // plus the string's own hash.
        result = result * PRIME + ($example == null ? 43 : $example.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "StaticScanExample(example=" + this.getExample() + ")";
    }
}
