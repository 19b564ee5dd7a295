/*
 * Holds one recorded action from an app auto-test report as seven string fields: the times and
 * activities before and after the action, its type, a message and a screenshot string. Plain
 * getters and setters expose each field with no validation, so any field may be null. Equality,
 * hashing and the text form all cover the same seven fields in declared order, so two actions are
 * equal only when every field matches.
 */
package cn.norlera.mooctest.site.web.data.AppAutoTestData;

/**
 * AppAutoTest报告中的操作记录
 */

public class AppAutoTestReportAction {
    /**
     * Both times are kept exactly as the strings that were set; nothing here parses them or checks
     * their format.
     */
    private String timeBeforeAction;
    private String timeAfterAction;
    private String type;
    private String message;
    private String activityBeforeAction;
    private String activityAfterAction;
    /**
     * Stored as an opaque string with no format check; equals and hashCode compare it in full like
     * the other fields.
     */
    private String screenShot;

    public String getTimeBeforeAction() {
        return this.timeBeforeAction;
    }
    public String getTimeAfterAction() {
        return this.timeAfterAction;
    }
    public String getType() {
        return this.type;
    }
    public String getMessage() {
        return this.message;
    }
    public String getActivityBeforeAction() {
        return this.activityBeforeAction;
    }
    public String getActivityAfterAction() {
        return this.activityAfterAction;
    }
    public String getScreenShot() {
        return this.screenShot;
    }

    public void setTimeBeforeAction(final String timeBeforeAction) {
        this.timeBeforeAction = timeBeforeAction;
    }
    public void setTimeAfterAction(final String timeAfterAction) {
        this.timeAfterAction = timeAfterAction;
    }
    public void setType(final String type) {
        this.type = type;
    }
    public void setMessage(final String message) {
        this.message = message;
    }
    public void setActivityBeforeAction(final String activityBeforeAction) {
        this.activityBeforeAction = activityBeforeAction;
    }
    public void setActivityAfterAction(final String activityAfterAction) {
        this.activityAfterAction = activityAfterAction;
    }
    public void setScreenShot(final String screenShot) {
        this.screenShot = screenShot;
    }

    @Override
    public boolean equals(final Object o) {
        // A reference to the same object returns true before any field is read.
        if (o == this) return true;
        if (!(o instanceof AppAutoTestReportAction)) return false;
        final AppAutoTestReportAction other = (AppAutoTestReportAction) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with a plain instance, so equals stays symmetric across the hierarchy.
        if (!other.canEqual(this)) return false;
        final Object this$timeBeforeAction = this.getTimeBeforeAction();
        final Object other$timeBeforeAction = other.getTimeBeforeAction();
        // Null-safe comparison: two nulls count as equal, while a null and a non-null do not; the
        // same check repeats for each field and returns false at the first mismatch.
        if (this$timeBeforeAction == null ? other$timeBeforeAction != null : !this$timeBeforeAction.equals(other$timeBeforeAction))
            return false;
        final Object this$timeAfterAction = this.getTimeAfterAction();
        final Object other$timeAfterAction = other.getTimeAfterAction();
        if (this$timeAfterAction == null ? other$timeAfterAction != null : !this$timeAfterAction.equals(other$timeAfterAction))
            return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$message = this.getMessage();
        final Object other$message = other.getMessage();
        if (this$message == null ? other$message != null : !this$message.equals(other$message)) return false;
        final Object this$activityBeforeAction = this.getActivityBeforeAction();
        final Object other$activityBeforeAction = other.getActivityBeforeAction();
        if (this$activityBeforeAction == null ? other$activityBeforeAction != null : !this$activityBeforeAction.equals(other$activityBeforeAction))
            return false;
        final Object this$activityAfterAction = this.getActivityAfterAction();
        final Object other$activityAfterAction = other.getActivityAfterAction();
        if (this$activityAfterAction == null ? other$activityAfterAction != null : !this$activityAfterAction.equals(other$activityAfterAction))
            return false;
        final Object this$screenShot = this.getScreenShot();
        final Object other$screenShot = other.getScreenShot();
        if (this$screenShot == null ? other$screenShot != null : !this$screenShot.equals(other$screenShot))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields needs to override this together with equals and hashCode;
     * otherwise a base instance and a subclass instance could compare equal in one direction only.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AppAutoTestReportAction;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declared order as result = result * 59 + fieldHash, using 43 for a
        // null field. For example, with only type = "A" (hash 65) and every other field null, the
        // steps run 1*59+43 = 102, then 102*59+43 = 6061, then 6061*59+65 = 357664; int overflow
        // simply wraps.
        final int PRIME = 59;
        int result = 1;
        final Object $timeBeforeAction = this.getTimeBeforeAction();
        result = result * PRIME + ($timeBeforeAction == null ? 43 : $timeBeforeAction.hashCode());
        final Object $timeAfterAction = this.getTimeAfterAction();
        result = result * PRIME + ($timeAfterAction == null ? 43 : $timeAfterAction.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $message = this.getMessage();
        result = result * PRIME + ($message == null ? 43 : $message.hashCode());
        final Object $activityBeforeAction = this.getActivityBeforeAction();
        result = result * PRIME + ($activityBeforeAction == null ? 43 : $activityBeforeAction.hashCode());
        final Object $activityAfterAction = this.getActivityAfterAction();
        result = result * PRIME + ($activityAfterAction == null ? 43 : $activityAfterAction.hashCode());
        final Object $screenShot = this.getScreenShot();
        result = result * PRIME + ($screenShot == null ? 43 : $screenShot.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Fields are joined by string concatenation, so a null field prints as the text null and
        // the screenshot string is printed whole.
        return "AppAutoTestReportAction(timeBeforeAction=" + this.getTimeBeforeAction() + ", timeAfterAction=" + this.getTimeAfterAction() + ", type=" + this.getType() + ", message=" + this.getMessage() + ", activityBeforeAction=" + this.getActivityBeforeAction() + ", activityAfterAction=" + this.getActivityAfterAction() + ", screenShot=" + this.getScreenShot() + ")";
    }
}
