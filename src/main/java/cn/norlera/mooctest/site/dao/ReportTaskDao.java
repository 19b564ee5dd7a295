package cn.norlera.mooctest.site.dao;

import cn.norlera.mooctest.site.model.ReportTaskPO;

import java.util.Optional;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Component;

@Component
public interface ReportTaskDao extends CrudRepository<ReportTaskPO, Long> {
    /**
     * 根据任务ID和用户ID查找报告任务
     *
     * @param orderId 任务ID
     * @param ownerId 用户ID
     * @return 报告任务PO
     */
    Optional<ReportTaskPO> findByTaskIdAndOwnerId(Long orderId, Long ownerId);

    /**
     * 保存报告任务
     *
     * @param reportTask 报告任务PO
     * @param <S>        类型
     * @return 报告任务
     */
    @Override
    <S extends ReportTaskPO> S save(S reportTask);
}
