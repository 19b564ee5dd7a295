package cn.norlera.mooctest.site.service;

import cn.norlera.mooctest.site.domainObject.ReportTask;
import cn.norlera.mooctest.site.web.data.StaticScanData.ReportDataVO;

import java.util.concurrent.Future;

public interface AutoReportProductService {
    /**
     * 获取报告任务状态
     *
     * @param orderId 工单ID
     * @param ownerId 用户ID
     * @return 报告任务状态
     */
    int getReportTaskStatus(Long orderId, Long ownerId);

    /**
     * 获取报告任务
     *
     * @param orderId 工单ID
     * @param ownerId 用户ID
     * @return 报告任务
     */
    ReportTask getReportTask(Long orderId, Long ownerId);

    /**
     * 生成报告
     *
     * @param orderId 工单ID
     * @param ownerId 用户ID
     * @param staticScanReportDataVO 漏洞数据
     * @param reportType 报告类型
     * @return 报告任务返回类型
     */
    Future<String> generateReport(Long orderId, Long ownerId, ReportDataVO staticScanReportDataVO, String reportType);

    /**
     * 将报告数据写入路径为outputFilePath的json文件中
     *
     * @param jsonString 要写入的json字符串
     * @param outputFilePath 写入文件地址
     */
    void writeDataToJsonFile(String jsonString, String outputFilePath);

    /**
     * 运行Builder生成PDF报告
     *
     * @param workPath builder工作地址
     * @param cmd 执行命令
     * @return 是否成功
     */
    boolean runBuilderToProductReport(String workPath, String cmd);

    /**
     * 复制Builder
     *
     * @param orderId 工单ID
     * @param rootPath builder根路径
     * @return 需要写入的小路径
     */
    String copyReportBuilderToPath(Long orderId, String rootPath);

    /**
     * 生成模板zip文件
     * @param folderName 文件夹的名字
     * @param zipName 压缩文件的名字
     * @return 返回成功与否信息
     */
    String handleReportTemplate(String folderName, String zipName);
}
