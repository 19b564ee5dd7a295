/*
 * Generates a report for an order in the background and records its progress as a task in the
 * repository, keyed by order id and owner id, which the two getters read back. generateReport
 * saves the task as generating, then copies a builder project into a per-order folder with cp,
 * writes the report data as JSON into that copy, and runs "npm run build" in the builder's
 * subfolder. On success it copies the built dist folder into the owner's upload area and zips it.
 * It then saves the task as completed or failed with its URL. Each step depends on the folder the
 * step before it made, so their order matters. Separately, handleReportTemplate extracts uploaded
 * template zips in place.
 */
package cn.norlera.mooctest.site.service.impl;

import cn.norlera.mooctest.site.domainObject.ReportTask;
import cn.norlera.mooctest.site.domainObject.ReportTaskStatus;
import cn.norlera.mooctest.site.factory.ReportTaskFactory;
import cn.norlera.mooctest.site.repository.IReportTaskRepo;
import cn.norlera.mooctest.site.service.AutoReportProductService;
import cn.norlera.mooctest.site.web.data.ReportVO.ReportDataVO;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class AutoReportProductServiceImpl implements AutoReportProductService {
    @Autowired
    private IReportTaskRepo iReportTaskRepo;
    private static final Logger log = LoggerFactory.getLogger(AutoReportProductServiceImpl.class);

    /**
     * Working directory for the cp command, so builder names passed to copyReportBuilderToPath are
     * relative to it.
     */
    @Value("${order.autoReport.service.path}")
    private String REPORT_SERVICE_PATH;

    /**
     * Root of the per-owner, per-order output folders; owner id is appended with no separator, so
     * the value carries its own trailing one.
     */
    @Value ("${order.autoReport.upload.path}")
    private String REPORT_UPLOAD_PATH;

    /**
     * Root of the per-order builder copies; the order id is appended directly.
     */
    @Value("${order.autoReport.builder.copyPath}")
    private String BUILDER_COPYPATH;
    @Value("${static.resource.autoReport.url}")
    private String AUTOREPORT_URL;
    /**
     * Appended directly to the builder copy's folder, which has no trailing separator, to give the
     * folder for reportData.json.
     */
    @Value("${order.vulReport.json.upload.path}")
    private String REPORT_JSON_UPLOAD_PATH;
    @Value("${host.ip}")
    private String HOST_IP;
    /**
     * Where UploadController saves template zips, so it must end with a path separator.
     */
    @Value("${order.autoReport.service.template.path}")
    private String REPORT_SERVICE_TEMPLATE_PATH;
    @Override
    public int getReportTaskStatus(Long orderId, Long ownerId) {
        // The order id is used as the task id for the lookup.
        ReportTask reportTask = iReportTaskRepo.getByTaskId(orderId,ownerId);
        // No task was saved for this order and owner.
        if (reportTask == null) return ReportTaskStatus.INEXISTENCE;
        return reportTask.getStatus();
    }

    @Override
    public ReportTask getReportTask(Long orderId, Long ownerId){
        return iReportTaskRepo.getByTaskId(orderId,ownerId);
    }

    @Override
    @Async
    public void generateReport(Long orderId, Long ownerId, ReportDataVO reportData, String reportType) {
        log.info("开始做任务" + orderId);
        log.info("当前线程:" + Thread.currentThread().getName() + "=-=====queryUserMsgCount");

        // A task saved before for this order and owner is reused, so the order keeps a single row.
        ReportTask reportTask = iReportTaskRepo.getByTaskId(orderId, ownerId);
        if (reportTask == null) {
            reportTask = ReportTaskFactory.createReportTask();
        }
        reportTask.setTaskId(orderId);
        reportTask.setOwnerId(ownerId);
        reportTask.setStatus(ReportTaskStatus.GENERATING);
        // Saving GENERATING before the slow steps lets status queries report the run in progress.
        Long reportTaskId = iReportTaskRepo.saveReportTask(reportTask);
        long start = System.currentTimeMillis();

        // Copies the builder only if the order's copy of it is absent.
        String builderPath = this.copyReportBuilderToPath(orderId, reportType);

        // The whole ReportDataVO is serialized with Gson and written as reportData.json, replacing
        // any earlier one.
        this.writeDataToJsonFile(new Gson().toJson(reportData),builderPath+REPORT_JSON_UPLOAD_PATH);

        // The build runs in the builder's subfolder named after reportType, for example
        // builderPath + "/vulReport/".
        boolean succeeded = this.runBuilderToProductReport("npm run build", builderPath + "/" + reportType + "/");

        //拷贝报告到upload
        if (succeeded) {
            // Runs only when npm exited with status 0, so a failed build leaves the upload folder
            // untouched.
            succeeded = this.reportTransferToPath(orderId, ownerId, builderPath + "/" + reportType + "/");
        }

        // Built on every run, success or not; for owner 7 and order 42 it ends in
        // /reportFile/7/42/vulReport/dist/vulResults.html, the same owner/order/vulReport layout
        // reportTransferToPath writes.
        String taskUrl = "http://" + HOST_IP + "/reportFile/" + ownerId + "/" + orderId + "/vulReport/dist/vulResults.html";

        //数据库存储记录
        reportTask.setId(reportTaskId);
        reportTask.setTaskUrl(taskUrl);
        reportTask.setStatus(succeeded ? ReportTaskStatus.COMPLETED : ReportTaskStatus.FAILED);
        iReportTaskRepo.saveReportTask(reportTask);
        long end = System.currentTimeMillis();
        log.info("完成任务"+orderId+"，耗时：" + (end-start) + "毫秒");
    }

    /**
     * @param path builder directory containing the built report
     * @return false when the copy or the zip fails
     * @description copy builded report to upload path and zip it
     */
    private boolean reportTransferToPath(Long orderId, Long ownerId, String path) {
        // With an upload root of "/up/", owner 7 and order 42, this gives "/up/7/42/vulReport" and
        // a zip at "/up/7/42/vulReport/report.zip".
        String autoReportPath = REPORT_UPLOAD_PATH + ownerId + "/" + orderId + "/vulReport";
        String downloadPath = autoReportPath + "/report.zip";
        //new download directory
        File uploadFile = new File(autoReportPath);
        File downloadFile = new File(downloadPath);
        //copy report to path
        boolean sign = uploadFile.mkdirs();
        log.info("------------mkdirs------------", sign);
        try {
            log.info("开始拷贝文件");
            // path must end with a separator, since "dist" is appended directly; the copy lands at
            // autoReportPath/dist.
            FileUtils.copyDirectoryToDirectory(new File(path + "dist"), new File(autoReportPath));
            ZipFile zipFile = new ZipFile(downloadFile);
            ZipParameters parameters = new ZipParameters();
            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);//压缩方式
            parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);//压缩级别
            // The zip is written beside dist and holds the dist folder itself.
            zipFile.addFolder(new File(autoReportPath + "/dist"), parameters);
            log.info("----------------拷贝结束-------------------");
            return true;
        } catch (IOException e) {
            log.error("----------copy error{}---------",e);
        } catch (ZipException e) {
            log.error("----------copy error{}---------",e);
        }
        return false;
    }

    @Override
    public void writeDataToJsonFile(String jsonData, String path) {
        // Missing parent folders are created first, and an existing file is deleted, so the write
        // starts from an empty file.
        File file = new File(path, "reportData.json");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile(); //创建新文件
            FileUtils.writeStringToFile(file, jsonData);
        } catch (IOException e) {
            // Write failures are only printed; nothing tells the caller, and the build then runs
            // with whatever the file holds.
            e.printStackTrace();
        }
    }

    @Override
    public boolean runBuilderToProductReport(String command, String path) {
        File file = new File(path);
        try {
            log.info("-----------file exist:{}-------", file.exists());
            // The command string is split on whitespace and runs with path as its working
            // directory; its error stream is merged into its output, which the thread below drains.
            Process process = new ProcessBuilder(command.split("\\s+")).directory(file)
                    .redirectErrorStream(true).start();

            new Thread() {
                @Override
                public void run() {
                    BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    BufferedReader err = new BufferedReader(new InputStreamReader(process.getErrorStream()));
                    String line = null;
                    String errLine = null;
                    try {
                        // drain the process output so it does not block
                        while ((line = in.readLine()) != null || (errLine = err.readLine()) != null) {
                        }
                    } catch (IOException e) {
                        log.error("-------generateReport readInputstreamException:{}",e);
                    } finally {
                        try {
                            in.close();
                            err.close();
                        } catch (IOException e) {
                            log.error("-------generateReport closeInputstreamException:{}",e);
                        }
                    }
                }
            }.start();
            // Blocks the calling thread until npm exits; any non-zero exit code counts as failure.
            int status = process.waitFor();
            if (status != 0) {
                return false;
            }
            log.info(String.valueOf(status));
            return true;
        } catch (Exception e) {
            log.error("-------------npm run error{}-----------",e);
            return false;
        }
    }

    @Override
    public String copyReportBuilderToPath(Long orderId, String reportBuilderName) {

        // An existing copy of this builder for the order is reused unchanged, so repeat runs for
        // an order skip the copy.
        File file = new File(BUILDER_COPYPATH + orderId + "/" + reportBuilderName);
        File reportFile = new File(REPORT_SERVICE_PATH);
        // With builder "vulReport", order 42 and copy root "/tmp/b/" this runs "cp -r vulReport
        // /tmp/b/42/", creating "/tmp/b/42/vulReport", the folder checked above.
        String command = "cp -r " + reportBuilderName + " " + BUILDER_COPYPATH+orderId +"/";
        //创建临时路径存储生成的报告
        if (!file.exists()) {
            log.info("-------------开始拷贝生成器---------------");
            // Creates the order folder so cp has a destination directory to copy into.
            file.getParentFile().mkdirs();
            try {
                Process process = new ProcessBuilder(command.split("\\s+")).directory(reportFile)
                        .redirectErrorStream(true).start();
                new Thread() {
                    @Override
                    public void run() {
                        BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
                        BufferedReader err = new BufferedReader(new InputStreamReader(process.getErrorStream()));
                        String line = null;
                        String errLine = null;
                        try {
                            // Each line the copy prints is logged at info level.
                            while ((line = in.readLine()) != null || (errLine =err.readLine()) != null) {
                                if (line != null) {
                                    log.info(line);
                                }
                                if (errLine != null) {
                                    log.info(errLine);
                                }
                            }
                        } catch (IOException e) {
                            log.error("-------copyReportBuilder readInputstreamException:{}",e);
                        } finally {
                            try {
                                in.close();
                                err.close();
                            } catch (IOException e) {
                                log.error("-------copyReportBuilder closeInputstreamException:{}",e);
                            }
                        }
                    }
                }.start();
                // The exit code is ignored, so a failed copy is noticed only when the later build
                // or transfer fails.
                process.waitFor();
            } catch (Exception e) {
                // Copy errors are logged and swallowed; the path is returned either way.
                log.info("-------------copy reportBuild error{}--------------",e);
            }
        }
        // Has no trailing separator; callers append "/" + the builder's name + "/" themselves.
        return BUILDER_COPYPATH+orderId;
    }

    /**
     * Extracts the zip that UploadController saved into its own template folder.
     *
     * @param folderName 文件夹的名字
     * @param zipName 压缩文件的名字
     * @return "SUCCESS", or the error's message when the zip can't be read
     */
    @Override
    public String handleReportTemplate(String folderName, String zipName) {
        // For folder "abc" and zip "t.zip" this reads the template root + "abc-template/t.zip" and
        // extracts it into that same folder.
        String templatePath = REPORT_SERVICE_TEMPLATE_PATH + folderName + "-template/";
        try {
            new ZipFile(templatePath + zipName).extractAll(templatePath);
            return "SUCCESS";
        } catch (ZipException e) {
            log.error("-------------template unzip error{}--------------", e);
            return e.getMessage();
        }
    }
}
