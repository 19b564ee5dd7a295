/*
 * Accepts a report template over HTTP POST and saves it on local disk under the configured
 * template directory. It then passes the base name and the original name to handleReportTemplate.
 * The file is saved first, so if writing throws IOException the handler is not called. A
 * successful request returns the plain string SUCCESS.
 */
package cn.norlera.mooctest.site.web.ctrl;

import cn.norlera.mooctest.site.service.AutoReportProductService;
import cn.norlera.mooctest.site.service.UploadService;

import java.io.File;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * Description: 上传报告模板文件夹
 **/
@RestController
public class UploadController {

    private static final Logger log = LoggerFactory.getLogger(UploadController.class);

    /**
     * Folder names are appended by plain concatenation, so this value needs a trailing separator.
     */
    @Value("${order.autoReport.service.template.path}")
    private String REPORT_SERVICE_TEMPLATE_PATH;

    @Autowired
    private UploadService uploadService;

    @Autowired
    private AutoReportProductService autoReportProductService;

    /**
     * Description: 上传报告模板文件
     * @param file 文件
     * @return 上传结果
     * @throws IOException IO异常
     */
    @RequestMapping(value = "/api/report/generalReportTemplate", method = RequestMethod.POST)
    public String uploadGeneralFile(final MultipartFile file) throws IOException {
        String fileName = file.getOriginalFilename();
        log.info("fileName " + fileName);
        // Cuts at the first dot: "weekly.v2.docx" yields "weekly", and a name with no dot is used
        // whole.
        String name = fileName.contains(".") ? fileName.substring(0, fileName.indexOf(".")) : fileName;

        uploadFile(name, file);
        autoReportProductService.handleReportTemplate(name, fileName);
        return "SUCCESS";
    }

    private void uploadFile(final String name, final MultipartFile file) throws IOException {
        String fileName = file.getOriginalFilename();
        // 文件名不允许带路径，防止写到模板目录之外
        if (fileName.contains("/") || fileName.contains("\\")) {
            throw new IOException("invalid file name: " + fileName);
        }
        //上传路径
        String filePath = REPORT_SERVICE_TEMPLATE_PATH + name + "-template/";
        // Example: name "weekly" and file "weekly.v2.docx" give <template
        // path>weekly-template/weekly.v2.docx.
        String path = filePath + fileName;
        System.out.println("文件存储路径为：" + path);
        File dest = new File(path);
        if (!dest.getParentFile().exists()) {
            dest.getParentFile().mkdirs();
        }
        // transferTo replaces any file already at dest, so uploading a template again under the
        // same name overwrites the earlier copy.
        file.transferTo(dest);
    }
}
