/*
 * Holds one defect from an app auto-test report: a current activity with the activities before and
 * after it, a nested bug info object, the action lists before and after, a label, lists of reasons
 * and solutions, numeric counters, a task id, device info and a status. Fields are set and read
 * through plain accessors with no checks. Setters store the caller's objects and lists by
 * reference. Equality and hashing walk all fifteen fields in declared order and delegate to the
 * nested types' own equals and hashCode, including AppAutoTestReportAction's for both action
 * lists.
 */
package cn.norlera.mooctest.site.web.data.AppAutoTestData;

import java.util.List;

/**
 * AppAutoTest报告中的缺陷数据
 */
public class AppAutoTestReportBug {
    private String id;
    private String preActivity;
    private String currentActivity;
    private String nextActivity;
    /**
     * The equals and hashCode of this nested object are called from this class's own, so its
     * behaviour decides part of bug equality.
     */
    private AppAutoTestReportBugInfo bugInfo;
    /**
     * An ordered list whose equality is checked element by element through
     * AppAutoTestReportAction.equals, so the same actions in a different order make two bugs
     * unequal.
     */
    private List<AppAutoTestReportAction> preActions;
    private List<AppAutoTestReportAction> nextActions;
    private String label;
    /**
     * Reasons and solutions are compared as ordered lists of strings; an empty list and null are
     * different values for equals.
     */
    private List<String> reasons;
    private List<String> solutions;
    /**
     * The numeric fields are boxed Long values, so each may be null; equals uses Long.equals,
     * which matches by value, unlike == on boxed values.
     */
    private Long folds;
    private Long duration;
    private Long taskID;
    private AppAutoTestReportDeviceInfo deviceInfo;
    /**
     * Nullable Long; unboxing it into a primitive long while it is null throws
     * NullPointerException.
     */
    private Long status;

    public String getId() {
        return this.id;
    }
    public String getPreActivity() {
        return this.preActivity;
    }
    public String getCurrentActivity() {
        return this.currentActivity;
    }
    public String getNextActivity() {
        return this.nextActivity;
    }
    public AppAutoTestReportBugInfo getBugInfo() {
        return this.bugInfo;
    }
    public List<AppAutoTestReportAction> getPreActions() {
        return this.preActions;
    }
    public List<AppAutoTestReportAction> getNextActions() {
        return this.nextActions;
    }
    public String getLabel() {
        return this.label;
    }
    public List<String> getReasons() {
        return this.reasons;
    }
    public List<String> getSolutions() {
        return this.solutions;
    }
    public Long getFolds() {
        return this.folds;
    }
    public Long getDuration() {
        return this.duration;
    }
    public Long getTaskID() {
        return this.taskID;
    }
    public AppAutoTestReportDeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }
    public Long getStatus() {
        return this.status;
    }

    public void setId(final String id) {
        this.id = id;
    }
    public void setPreActivity(final String preActivity) {
        this.preActivity = preActivity;
    }
    public void setCurrentActivity(final String currentActivity) {
        this.currentActivity = currentActivity;
    }
    public void setNextActivity(final String nextActivity) {
        this.nextActivity = nextActivity;
    }
    public void setBugInfo(final AppAutoTestReportBugInfo bugInfo) {
        this.bugInfo = bugInfo;
    }
    /**
     * Stores the given list itself, not a copy, so a later change to that list shows in this bug
     * and changes its hashCode.
     */
    public void setPreActions(final List<AppAutoTestReportAction> preActions) {
        this.preActions = preActions;
    }
    public void setNextActions(final List<AppAutoTestReportAction> nextActions) {
        this.nextActions = nextActions;
    }
    public void setLabel(final String label) {
        this.label = label;
    }
    public void setReasons(final List<String> reasons) {
        this.reasons = reasons;
    }
    public void setSolutions(final List<String> solutions) {
        this.solutions = solutions;
    }
    public void setFolds(final Long folds) {
        this.folds = folds;
    }
    public void setDuration(final Long duration) {
        this.duration = duration;
    }
    public void setTaskID(final Long taskID) {
        this.taskID = taskID;
    }
    public void setDeviceInfo(final AppAutoTestReportDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
    public void setStatus(final Long status) {
        this.status = status;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AppAutoTestReportBug)) return false;
        final AppAutoTestReportBug other = (AppAutoTestReportBug) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides it
        // to reject base instances.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe check repeated for every field: two nulls are equal, null against a value is
        // not, and the method returns false at the first field that differs.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$preActivity = this.getPreActivity();
        final Object other$preActivity = other.getPreActivity();
        if (this$preActivity == null ? other$preActivity != null : !this$preActivity.equals(other$preActivity))
            return false;
        final Object this$currentActivity = this.getCurrentActivity();
        final Object other$currentActivity = other.getCurrentActivity();
        if (this$currentActivity == null ? other$currentActivity != null : !this$currentActivity.equals(other$currentActivity))
            return false;
        final Object this$nextActivity = this.getNextActivity();
        final Object other$nextActivity = other.getNextActivity();
        if (this$nextActivity == null ? other$nextActivity != null : !this$nextActivity.equals(other$nextActivity))
            return false;
        final Object this$bugInfo = this.getBugInfo();
        final Object other$bugInfo = other.getBugInfo();
        // The nested bug info is compared through its own equals, so two bugs with equal other
        // fields still differ if those objects do not match.
        if (this$bugInfo == null ? other$bugInfo != null : !this$bugInfo.equals(other$bugInfo)) return false;
        final Object this$preActions = this.getPreActions();
        final Object other$preActions = other.getPreActions();
        // List.equals checks size first and then each pair of elements in order, so lists of
        // different lengths fail at once.
        if (this$preActions == null ? other$preActions != null : !this$preActions.equals(other$preActions))
            return false;
        final Object this$nextActions = this.getNextActions();
        final Object other$nextActions = other.getNextActions();
        if (this$nextActions == null ? other$nextActions != null : !this$nextActions.equals(other$nextActions))
            return false;
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) return false;
        final Object this$reasons = this.getReasons();
        final Object other$reasons = other.getReasons();
        if (this$reasons == null ? other$reasons != null : !this$reasons.equals(other$reasons)) return false;
        final Object this$solutions = this.getSolutions();
        final Object other$solutions = other.getSolutions();
        if (this$solutions == null ? other$solutions != null : !this$solutions.equals(other$solutions)) return false;
        final Object this$folds = this.getFolds();
        final Object other$folds = other.getFolds();
        if (this$folds == null ? other$folds != null : !this$folds.equals(other$folds)) return false;
        final Object this$duration = this.getDuration();
        final Object other$duration = other.getDuration();
        if (this$duration == null ? other$duration != null : !this$duration.equals(other$duration)) return false;
        final Object this$taskID = this.getTaskID();
        final Object other$taskID = other.getTaskID();
        if (this$taskID == null ? other$taskID != null : !this$taskID.equals(other$taskID)) return false;
        final Object this$deviceInfo = this.getDeviceInfo();
        final Object other$deviceInfo = other.getDeviceInfo();
        // Device info is compared through its own equals, in the same null-safe way as the
        // strings.
        if (this$deviceInfo == null ? other$deviceInfo != null : !this$deviceInfo.equals(other$deviceInfo))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        // Reached only after all fifteen fields have matched.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AppAutoTestReportBug;
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as the action class: result = result * 59 + hash, with 43 for null,
        // over all fifteen fields. For example, with every field null the result is 1*59+43 = 102
        // after the first field and 102*59+43 = 6061 after the second, continuing with int
        // wrap-around.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $preActivity = this.getPreActivity();
        result = result * PRIME + ($preActivity == null ? 43 : $preActivity.hashCode());
        final Object $currentActivity = this.getCurrentActivity();
        result = result * PRIME + ($currentActivity == null ? 43 : $currentActivity.hashCode());
        final Object $nextActivity = this.getNextActivity();
        result = result * PRIME + ($nextActivity == null ? 43 : $nextActivity.hashCode());
        final Object $bugInfo = this.getBugInfo();
        result = result * PRIME + ($bugInfo == null ? 43 : $bugInfo.hashCode());
        final Object $preActions = this.getPreActions();
        // A list's hash combines the hashes of all its elements, so every call rehashes each
        // stored action. Changing a stored list after this bug becomes a HashSet element or
        // HashMap key leaves it in the wrong bucket, and lookups then miss it.
        result = result * PRIME + ($preActions == null ? 43 : $preActions.hashCode());
        final Object $nextActions = this.getNextActions();
        result = result * PRIME + ($nextActions == null ? 43 : $nextActions.hashCode());
        final Object $label = this.getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        final Object $reasons = this.getReasons();
        result = result * PRIME + ($reasons == null ? 43 : $reasons.hashCode());
        final Object $solutions = this.getSolutions();
        result = result * PRIME + ($solutions == null ? 43 : $solutions.hashCode());
        final Object $folds = this.getFolds();
        result = result * PRIME + ($folds == null ? 43 : $folds.hashCode());
        final Object $duration = this.getDuration();
        result = result * PRIME + ($duration == null ? 43 : $duration.hashCode());
        final Object $taskID = this.getTaskID();
        result = result * PRIME + ($taskID == null ? 43 : $taskID.hashCode());
        final Object $deviceInfo = this.getDeviceInfo();
        result = result * PRIME + ($deviceInfo == null ? 43 : $deviceInfo.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nested objects and lists render through their own toString, so every action in both
        // lists and the full bug and device info appear in the output.
        return "AppAutoTestReportBug(id=" + this.getId() + ", preActivity=" + this.getPreActivity() + ", currentActivity=" + this.getCurrentActivity() + ", nextActivity=" + this.getNextActivity() + ", bugInfo=" + this.getBugInfo() + ", preActions=" + this.getPreActions() + ", nextActions=" + this.getNextActions() + ", label=" + this.getLabel() + ", reasons=" + this.getReasons() + ", solutions=" + this.getSolutions() + ", folds=" + this.getFolds() + ", duration=" + this.getDuration() + ", taskID=" + this.getTaskID() + ", deviceInfo=" + this.getDeviceInfo() + ", status=" + this.getStatus() + ")";
    }
}
