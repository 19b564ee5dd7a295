package cn.norlera.mooctest.site.service;

import cn.norlera.mooctest.site.domainObject.ReportTask;
import cn.norlera.mooctest.site.web.data.ReportVO.ReportDataVO;

public interface AutoReportProductService {

    /**
     * 查询报告任务的状态
     *
     * @param orderId
     * @param ownerId
     * @return -2时表示报告任务不存在
     *          报告任务生成中时状态为1
     *          报告生成完成时为0
     */
    int getReportTaskStatus(Long orderId, Long ownerId);

    /**
     * 根据订单Id和ownerId查询报告对象
     * @param orderId
     * @param ownerId
     * @return 返回reportTask对象
     */
    ReportTask getReportTask(Long orderId, Long ownerId);

    /**
     * 生成报告入口函数
     *
     * @param orderId
     * @param ownerId
     * @param reportDataVO
     * @param reportType
     */
    void generateReport(Long orderId, Long ownerId, ReportDataVO reportDataVO, String reportType);

    /**
     * 将数据写入指定路径的文件中
     *
     * @param filePath
     * @param jsonData
     */
    void writeDataToJsonFile(String filePath, String jsonData);

    /**
     * 运行报告构建工具生成报告
     *
     * @param builderPath 报告构建工具路径
     * @param reportPath  生成的报告存储路径
     */
    boolean runBuilderToProductReport(String builderPath, String reportPath);

    /**
     * 复制报告构建工具到报告路径
     *
     * @param orderId
     * @param reportPath
     */
    String copyReportBuilderToPath(Long orderId, String reportPath);

    /**
     * 处理报告模版
     *
     * @param builderPath
     * @param reportPath
     */
    String handleReportTemplate(String builderPath, String reportPath);

}
