/*
 * Serves the report HTTP API: a status endpoint reads the stored ReportTask for an order and
 * owner, and the generate endpoints hand request data to AutoReportProductService, whose
 * generateReport is marked @Async and keeps the task row up to date. The three typed generate
 * endpoints go through generate, which starts a build only when no task exists yet for the pair,
 * while the catch-all reportType endpoint starts one on every call. A GET endpoint builds fixed
 * sample data and runs the copy, write-JSON, build and transfer steps itself on the request
 * thread, using the service's public methods plus a local copy of the transfer step. Both this
 * class and the service build the upload folder and the page URL from ownerId, orderId and
 * vulReport/dist, so the two must change together.
 */
package cn.norlera.mooctest.site.web.ctrl;

import cn.norlera.mooctest.site.domainObject.ReportTask;
import cn.norlera.mooctest.site.domainObject.ReportTaskStatus;
import cn.norlera.mooctest.site.service.AutoReportProductService;
import cn.norlera.mooctest.site.web.data.ReportVO.AppAutoTestReportVO;
import cn.norlera.mooctest.site.web.data.ReportVO.ReportDataVO;
import cn.norlera.mooctest.site.web.data.ReportVO.StaticScanReportDataVO;
import cn.norlera.mooctest.site.web.data.ReportVO.WebData;
import cn.norlera.mooctest.site.web.data.vulData.ProjectInfoVO;
import cn.norlera.mooctest.site.web.data.vulData.VulReportDataVO;
import cn.norlera.mooctest.site.web.data.vulData.VulStatisticsVO;
import cn.norlera.mooctest.site.web.data.vulData.VulnerabilityVo;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import org.apache.commons.io.FileUtils;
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

    /**
     * Concatenated directly with ownerId, so it must end with a path separator.
     */
    @Value("${order.autoReport.upload.path}")
    private String REPORT_UPLOAD_PATH;

    @Value("${host.ip}")
    private String HOST_IP;

    @Autowired
    private AutoReportProductService autoReportProductService;

    private static final Logger log = LoggerFactory.getLogger(HandleReportController.class);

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
        // Every branch sets status and describe; only the completed branch adds url and
        // downloadUrl.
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

        // @RequestBody is required by default, so the body is present here and toString is called
        // on a bound object.
        log.info(staticScanReportDataVO.toString());
        // The type string is the builder directory name the service copies and builds in, so it
        // must match a folder under the service path.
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
        // Same flow as the static-scan endpoint, with the web builder's name as the type.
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
        // Same flow as the static-scan endpoint, with the app builder's name as the type.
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
        // A task found here in any status, failed included, blocks a new build through this path.
        ReportTask reportTask = autoReportProductService.getReportTask(orderId, ownerId);

        // Example: a second POST for order 42 and owner 7 after a failed build returns EXISTED and
        // starts nothing.
        if (reportTask != null) {
            map.put("status", ReportTaskStatus.EXISTED);
            map.put("describe", "报告任务已存在");
        } else {
            // With async execution enabled this returns before the build. A status poll made
            // before the service saves its first row can still report the task as absent.
            autoReportProductService.generateReport(orderId, ownerId, reportDataVO, repType);
            map.put("status", ReportTaskStatus.GENERATING);
            map.put("describe", "报告生成中");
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
        // Spring prefers the three literal reportType paths above over this pattern, so only other
        // type names reach here, and their body is always bound as StaticScanReportDataVO.
        System.out.println(staticScanReportDataVO.toString());
        log.info(staticScanReportDataVO.toString());

        // 异步生成报告，不等待结果
        autoReportProductService.generateReport(orderId,
                ownerId, staticScanReportDataVO, reportType);
        Map<String, Object> map = new HashMap<>();
        map.put("status", ReportTaskStatus.GENERATING);
        map.put("describe", "报告生成中");
        return map;
    }

    /**
     * Fills fixed sample data, generates the report synchronously and returns the page URL. The
     * URL is returned even when generation fails.
     */
    @RequestMapping(value = "/generate/report/{orderId}/{ownerId}",method = RequestMethod.GET)
    public String generateReport(@PathVariable("orderId") Long orderId,
                                          @PathVariable("ownerId")Long ownerId){

        // The sample has one menu entry, an empty vulnerability list, empty statistics, a fixed
        // project name, user and cost time, and a start time of now.
        List<String> menus = new ArrayList<>();
        menus.add("APK扫描");
        ProjectInfoVO projectInfoVO = new ProjectInfoVO();
        projectInfoVO.setCostTime("2019/11/15");
        projectInfoVO.setProjectName("示例APP");
        projectInfoVO.setStartTime(new Timestamp(new Date().getTime()));
        projectInfoVO.setUserName("张三");
        List<VulnerabilityVo> vulnerabilityVos = new ArrayList<>();
        VulStatisticsVO vulStatisticsVO = new VulStatisticsVO();
        VulReportDataVO vulReportDataVO = new VulReportDataVO();
        vulReportDataVO.setMenus(menus);
        vulReportDataVO.setProjectInfo(projectInfoVO);
        vulReportDataVO.setVulnerability(vulnerabilityVos);
        vulReportDataVO.setVulStatistics(vulStatisticsVO);
        System.out.println(vulReportDataVO.toString());
        // Runs on the request thread through the private overload, saving no ReportTask row, so
        // the status endpoint keeps reporting this order as absent.
        handleReport(orderId,ownerId,vulReportDataVO);
        // The path segments match the directory that reportTransferToPath writes. For example,
        // ownerId 7 and orderId 42 give /reportFile/7/42/vulReport/dist/vulResults.html.
        return "http://"+HOST_IP+"/reportFile/"+ownerId+"/"+orderId+"/vulReport/dist/vulResults.html";

    }

    /**
     * Chosen over the public handleReport because its third argument is a VulReportDataVO.
     */
    private void handleReport(Long orderId,Long ownerId,VulReportDataVO reportData){
        // The steps run in this order: copy the builder, write the JSON into it, then build.
        // Output is moved only after a zero exit status.
        String builderPath = autoReportProductService.copyReportBuilderToPath(orderId,"static-scan-report");
        // REPORT_JSON_UPLOAD_PATH is appended directly to the builder path, so it must start with
        // a separator.
        autoReportProductService.writeDataToJsonFile(new Gson().toJson(reportData),builderPath+REPORT_JSON_UPLOAD_PATH);
        // "static-scan-report" must equal the builder name copied above, because cp -r nests the
        // builder under that name.
        boolean succeeded = autoReportProductService.runBuilderToProductReport("npm run build",builderPath+"/static-scan-report/");
        // A nonzero exit or a failed start leaves the previous dist and zip, if any, untouched,
        // and nothing is reported back to the caller.
        if(succeeded){
            reportTransferToPath(orderId,ownerId,builderPath+"/static-scan-report/");
        }
    }

    /**
     * mkdirs returns false when the directory already exists, and the copy still proceeds. The zip
     * is written next to the copied dist folder.
     */
    private void reportTransferToPath(Long orderId,Long ownerId,String path){
        // Example: REPORT_UPLOAD_PATH "/data/upload/", ownerId 7 and orderId 42 give
        // "/data/upload/7/42/vulReport", with the zip at "/data/upload/7/42/vulReport/report.zip".
        String autoReportPath = REPORT_UPLOAD_PATH+ownerId+"/"+orderId+"/vulReport";
        String downloadPath = autoReportPath +"/report.zip";
        File uploadFile = new File(autoReportPath);
        File downloadFile = new File(downloadPath);
        boolean sign =uploadFile.mkdirs();
        log.info("------------mkdirs------------",sign);
        try {
            log.info("开始拷贝文件");
            // The copy creates autoReportPath/dist, and both the zip step and the returned URL
            // depend on that folder.
            FileUtils.copyDirectoryToDirectory(new File(path+"dist"), new File(autoReportPath));
            // The zip is created only after the copy succeeds, because an IOException from the
            // copy skips straight to the catch.
            ZipFile zipFile = new ZipFile(downloadFile);
            ZipParameters parameters = new ZipParameters();
            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);//压缩方式
            parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);//压缩级别
            // The folder zipped is the copied one under the upload path, not the builder's own
            // dist.
            zipFile.addFolder(new File(autoReportPath+"/dist"),parameters);
            log.info("----------------拷贝结束-------------------");
        } catch (IOException e) {
            // Copy and zip errors are logged and swallowed, so the caller still returns its URL as
            // if the files existed.
            log.info("----------copy error{}---------",e);
        } catch (ZipException e) {
            log.info("----------copy error{}---------",e);
        }
    }
}
