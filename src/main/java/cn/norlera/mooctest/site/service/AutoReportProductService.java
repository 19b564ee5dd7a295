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
     * @param jsonData
     * @param filePath
     */
    void writeDataToJsonFile(String jsonData, String filePath);

    /**
     * 运行报告构建工具生成报告
     *
     * @param command     构建命令
     * @param builderPath 报告构建工具路径
     */
    boolean runBuilderToProductReport(String command, String builderPath);

    /**
     * 复制报告构建工具到报告路径
     *
     * @param orderId
     * @param reportBuilderName
     */
    String copyReportBuilderToPath(Long orderId, String reportBuilderName);

    /**
     * 处理报告模版
     *
     * @param folderName
     * @param zipName
     */
    String handleReportTemplate(String folderName, String zipName);

}
