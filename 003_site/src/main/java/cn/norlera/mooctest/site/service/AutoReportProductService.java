package cn.norlera.mooctest.site.service;

/**
 * An order's report is produced by copying the builder, writing the data file, then running the
 * build.
 */
public interface AutoReportProductService {
    /**
     * 根据用户order信息封装json，写入给定路径
     */
    void writeDataToJsonFile(String userData,String path);

    /**
     * 拷贝生成器到指定路径
     */
    String copyReportBuilderToPath(Long orderId, String reportBuilderName);

    /**
     * 执行cmd命令生成报告 npm run build
     */
    boolean runBuilderToProductReport(String cmd, String path);

}
