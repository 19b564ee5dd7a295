/*
 * Adapts ReportTaskDao to the domain layer: a lookup by task and owner turns the stored PO into a
 * ReportTask or null, and a save turns a ReportTask back into a PO and returns the id the DAO
 * reports for it.
 */
package cn.norlera.mooctest.site.repository;

import cn.norlera.mooctest.site.dao.ReportTaskDao;
import cn.norlera.mooctest.site.domainObject.ReportTask;
import cn.norlera.mooctest.site.model.ReportTaskPO;
import cn.norlera.mooctest.site.util.Converter;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ReportTaskRepo implements IReportTaskRepo {

    @Autowired
    private ReportTaskDao reportTaskDao;

    /**
     * 根据任务ID获取报告任务
     *
     * @param taskId 任务ID
     * @param ownerId 用户ID
     * @return 报告任务
     */
    @Override
    public ReportTask getByTaskId(final Long taskId, final Long ownerId) {
        // The lookup needs both ids, so the same task ID under another owner is a different task.
        Optional<ReportTaskPO> reportTaskOptional = reportTaskDao.findByTaskIdAndOwnerId(taskId, ownerId);
        if (!reportTaskOptional.isPresent()) {
            // Absence is signalled by null rather than an Optional, so every caller must
            // null-check.
            return null;
        }
        return Converter.convert(ReportTask.class, reportTaskOptional.get());
    }

    /**
     * 保存报告任务
     *
     * @param reportTask 报告任务
     * @return 报告任务ID
     */
    @Override
    public Long saveReportTask(final ReportTask reportTask) {
        // Converter copies every same-named property, id included, so a ReportTask saved again
        // with its id set maps to that same row.
        return reportTaskDao.save(Converter.convert(ReportTaskPO.class, reportTask))
                .getId();
    }
}
