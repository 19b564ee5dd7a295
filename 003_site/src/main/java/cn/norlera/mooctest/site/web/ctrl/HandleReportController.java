package cn.norlera.mooctest.site.web.ctrl;

import cn.norlera.mooctest.site.service.AutoReportProductService;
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
import java.util.List;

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
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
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

    private final static Logger log = LoggerFactory.getLogger(Process.class.getName());
    /**
     * Fills fixed sample data, generates the report synchronously and returns the page URL. The
     * URL is returned even when generation fails.
     */
    @RequestMapping(value = "/generate/report/{orderId}/{ownerId}",method = RequestMethod.GET)
    public String generateReport(@PathVariable("orderId") Long orderId,
                                          @PathVariable("ownerId")Long ownerId){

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
        handleReport(orderId,ownerId,vulReportDataVO);
        // The path segments match the directory that reportTransferToPath writes. For example,
        // ownerId 7 and orderId 42 give /reportFile/7/42/vulReport/dist/vulResults.html.
        return "http://"+HOST_IP+"/reportFile/"+ownerId+"/"+orderId+"/vulReport/dist/vulResults.html";

    }

    private void handleReport(Long orderId,Long ownerId,VulReportDataVO reportData){
        // The steps run in this order: copy the builder, write the JSON into it, then build.
        // Output is moved only after a zero exit status.
        String builderPath = autoReportProductService.copyReportBuilderToPath(orderId,"static-scan-report");
        // REPORT_JSON_UPLOAD_PATH is appended directly to the builder path, so it must start with
        // a separator.
        autoReportProductService.writeDataToJsonFile(new Gson().toJson(reportData),builderPath+REPORT_JSON_UPLOAD_PATH);
        // "static-scan-report" must equal the builder name copied above, because cp -r nests the
        // builder under that name.
        boolean bale = autoReportProductService.runBuilderToProductReport("npm run build",builderPath+"/static-scan-report/");
        if(bale){
            reportTransferToPath(orderId,ownerId,builderPath+"/static-scan-report/");
        }
    }

    /**
     * mkdirs returns false when the directory already exists, and the copy still proceeds. The zip
     * is written next to the copied dist folder.
     */
    private void reportTransferToPath(Long orderId,Long ownerId,String path){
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
            ZipFile zipFile = new ZipFile(downloadFile);
            ZipParameters parameters = new ZipParameters();
            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);//压缩方式
            parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);//压缩级别
            zipFile.addFolder(new File(autoReportPath+"/dist"),parameters);
            log.info("----------------拷贝结束-------------------");
        } catch (IOException e) {
            log.info("----------copy error{}---------",e);
        } catch (ZipException e) {
            log.info("----------copy error{}---------",e);
        }
    }
}
