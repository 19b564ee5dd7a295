package cn.norlera.mooctest.site.web.ctrl;

import cn.norlera.mooctest.site.domainObject.ReportTask;
import cn.norlera.mooctest.site.domainObject.ReportTaskStatus;
import cn.norlera.mooctest.site.service.AutoReportProductService;
import cn.norlera.mooctest.site.web.data.ReportVO.AppAutoTestReportVO;
import cn.norlera.mooctest.site.web.data.ReportVO.ReportDataVO;
import cn.norlera.mooctest.site.web.data.ReportVO.StaticScanReportDataVO;
import cn.norlera.mooctest.site.web.data.ReportVO.WebData;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class HandleReportController {
    @Value("${order.vulReport.json.upload.path}")
    private String REPORT_JSON_UPLOAD_PATH;

    @Value("${order.autoReport.upload.path}")
    private String REPORT_UPLOAD_PATH;

    @Value("${host.ip}")
    private String HOST_IP;

    @Autowired
    private AutoReportProductService autoReportProductService;

    private static final Logger log = LoggerFactory.getLogger(Process.class.getName());

    /**
     * 根据订单Id和ownerId返回报告生成进度
     *
     * @param orderId
     * @param ownerId
     * @return 根据订单Id和ownerId查询报告任务是否存在
     *          -2时表示报告任务不存在
     *          报告任务生成中时状态为1
     *          报告生成完成时为0
     *          报告生成失败为-1
     */
    @ResponseBody
    @RequestMapping(value = "/api/report/status/order/{orderId}/owner/{ownerId}", method = RequestMethod.GET)
    public Map getReportTaskStatus(@PathVariable("orderId") Long orderId,
                                   @PathVariable("ownerId") Long ownerId) {
        Map<String, Object> map = new HashMap<>();
        ReportTask reportTask = autoReportProductService.getReportTask(orderId, ownerId);
        if (reportTask == null) {
            map.put("status", ReportTaskStatus.INEXISTENCE);
            map.put("describe", "报告任务不存在");
        } else if (reportTask.getStatus() == ReportTaskStatus.GENERATING) {
            map.put("status", ReportTaskStatus.GENERATING);
            map.put("describe", "报告生成中");
        } else if (reportTask.getStatus() == ReportTaskStatus.FAILED) {
            map.put("status", ReportTaskStatus.FAILED);
            map.put("describe", "报告生成失败");
        } else {
            map.put("status", ReportTaskStatus.COMPLETED);
            map.put("describe", "报告生成结束");
            map.put("url", reportTask.getTaskUrl());
            map.put("downloadUrl", reportTask.getOssDownloadUrl());
        }
        return map;
    }

    /**
     * 生成静态扫描报告
     *
     * @param orderId
     * @param ownerId
     * @param staticScanReportDataVO
     * @return 返回status和描述信息
     */
    @ResponseBody
    @RequestMapping(value = "/api/report/generate/order/{orderId}/owner/{ownerId}/reportType/static-scan-report", method = RequestMethod.POST)
    public Map handleStaticScanReport(@PathVariable("orderId") Long orderId,
                                      @PathVariable("ownerId") Long ownerId,
                                      @RequestBody StaticScanReportDataVO staticScanReportDataVO) {

        log.info(staticScanReportDataVO.toString());
        return generate(orderId, ownerId, staticScanReportDataVO, "static-scan-report");
    }

    /**
     * 生成web自动化测试报告，返回报告生成状态
     *
     * @param orderId
     * @param ownerId
     * @param webData
     */
    @ResponseBody
    @RequestMapping(value = "/api/report/generate/order/{orderId}/owner/{ownerId}/reportType/web-auto-test-report", method = RequestMethod.POST)
    public Map handleWebReport(@PathVariable("orderId") Long orderId,
                               @PathVariable("ownerId") Long ownerId,
                               @RequestBody WebData webData) {

        log.info(webData.toString());
        return generate(orderId, ownerId, webData, "web-auto-test-report");
    }

    /**
     * 生成app自动化测试报告，返回报告生成状态
     *
     * @param orderId
     * @param ownerId
     * @param appAutoTestReport
     */
    @ResponseBody
    @RequestMapping(value = "/api/report/generate/order/{orderId}/owner/{ownerId}/reportType/app-auto-test-report", method = RequestMethod.POST)
    public Map handleAppAutoTestReport(@PathVariable("orderId") Long orderId,
                                       @PathVariable("ownerId") Long ownerId,
                                       @RequestBody AppAutoTestReportVO appAutoTestReport) {

        log.info(appAutoTestReport.toString());
        return generate(orderId, ownerId, appAutoTestReport, "app-auto-test-report");
    }

    /**
     * 公共的看ownerId和orderId的报告是否存在，存在返回2，不存在执行generateReport开始生成
     *
     * @param orderId
     * @param ownerId
     * @param reportDataVO
     * @param repType
     */
    private Map<String, Object> generate(Long orderId, Long ownerId,
                                         ReportDataVO reportDataVO, String repType) {
        Map<String, Object> map = new HashMap<>();
        ReportTask reportTask = autoReportProductService.getReportTask(orderId, ownerId);

        if (reportTask != null) {
            map.put("status", ReportTaskStatus.EXISTED);
            map.put("describe", "报告任务已存在");
        } else {
            autoReportProductService.generateReport(orderId, ownerId, reportDataVO, repType);
            map.put("status", ReportTaskStatus.GENERATING);
            map.put("describe", "报告生成中");
        }
        return map;
    }

}
