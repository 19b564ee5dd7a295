/*
 * Wraps one solution string with value-based equals, hashCode and toString; two instances match
 * when their solution strings are equal or both null.
 */
package cn.norlera.mooctest.site.web.data.StaticScanData;

public class StaticScanSolution {

    private String solution;

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof StaticScanSolution)) return false;
        final StaticScanSolution other = (StaticScanSolution) o;
        // Calling canEqual on the other object, not this one, lets a subclass that overrides it
        // decline the match, so equality stays symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$solution = this.getSolution();
        final Object other$solution = other.getSolution();
        if (this$solution == null ? other$solution != null : !this$solution.equals(other$solution)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof StaticScanSolution;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $solution = this.getSolution();
        // A null solution adds 43, so the hash is 1*59+43 = 102; otherwise it is 59 plus the
        // string's hash.
        result = result * PRIME + ($solution == null ? 43 : $solution.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "StaticScanSolution(solution=" + this.getSolution() + ")";
    }
}
