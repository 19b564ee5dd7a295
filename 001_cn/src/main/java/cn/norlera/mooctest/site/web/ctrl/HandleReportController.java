package cn.norlera.mooctest.site.web.ctrl;

import cn.norlera.mooctest.site.domainObject.ReportTask;
import cn.norlera.mooctest.site.service.AutoReportProductService;
import cn.norlera.mooctest.site.web.data.StaticScanData.StaticScanReportDataVO;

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
     * 获取报告生成任务状态
     *
     * @param orderId 工单id
     * @param ownerId 用户id
     * @return 报告生成任务状态
     */
    @ResponseBody
    @RequestMapping(value = "/api/report/status/order/{orderId}/owner/{ownerId}", method = RequestMethod.GET)
    public Map getReportTaskStatus(@PathVariable("orderId") final Long orderId,
                                   @PathVariable("ownerId") final Long ownerId) {
        Map<String, Object> map = new HashMap<>();
        ReportTask reportTask = autoReportProductService.getReportTask(orderId, ownerId);
        if (reportTask == null) {
            map.put("status", -1);
            map.put("describe", "报告任务不存在");
        } else if (reportTask.getStatus() == 1) {
            map.put("status", 1);
            map.put("describe", "报告生成中");
        } else {
            map.put("status", 0);
            map.put("describe", "报告生成结束");
            map.put("url", reportTask.getTaskUrl());
            map.put("downloadUrl", reportTask.getOssDownloadUrl());
        }
        return map;
    }

    /**
     * 处理报告生成,返回报告生成任务状态
     *
     * @param orderId 工单id
     * @param ownerId 用户id
     * @param reportType 报告类型
     * @param staticScanReportDataVO 报告数据
     * @return 报告生成任务状态
     */
    @ResponseBody
    @RequestMapping(value = "/api/report/generate/order/{orderId}/owner/{ownerId}/reportType/{reportType}",
            method = RequestMethod.POST)
    public Map handleReport(@PathVariable("orderId") final Long orderId,
                            @PathVariable("ownerId") final Long ownerId,
                            @PathVariable("reportType") final String reportType,
                            @RequestBody final StaticScanReportDataVO staticScanReportDataVO) {
        System.out.println(staticScanReportDataVO.toString());
        log.info(staticScanReportDataVO.toString());

        // 异步生成报告，不等待结果
        autoReportProductService.generateReport(orderId,
                ownerId, staticScanReportDataVO, reportType);
        Map<String, Object> map = new HashMap<>();
        map.put("status", 1);
        map.put("describe", "报告生成中");
        return map;
    }
}
