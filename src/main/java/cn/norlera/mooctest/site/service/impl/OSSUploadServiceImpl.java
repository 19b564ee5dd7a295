/*
 * Stores uploaded multipart files in an OSS bucket and returns a URL for each one. Both public
 * methods build an object key from a folder prefix, the original base name, an optional id and the
 * current milliseconds, keeping the original extension. doUpload then streams the file to the
 * configured bucket and joins the configured base URL with that key.
 */
package cn.norlera.mooctest.site.service.impl;

import cn.norlera.mooctest.site.configuration.OSSConfiguration;
import cn.norlera.mooctest.site.domainObject.UploadType;
import cn.norlera.mooctest.site.exception.BaseException;
import cn.norlera.mooctest.site.service.UploadService;

import com.aliyun.oss.OSS;
import com.aliyun.oss.model.PutObjectResult;

import java.io.IOException;

import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class OSSUploadServiceImpl implements UploadService {

    private static final Logger log = LoggerFactory.getLogger(OSSUploadServiceImpl.class);

    @Autowired
    private OSSConfiguration ossConfig;

    /**
     * 上传报告压缩文件
     *
     * @param file 上传文件
     * @param fileId 文件ID
     * @return 上传结果
     */
    @Override
    public String uploadReportZip(final MultipartFile file, final String fileId) {
        // Example: original "a.tar.gz" and fileId "42" give ReportZip/a.tar_42_<millis>.gz;
        // removeExtension drops only the last extension, and the substring keeps ".gz", or nothing
        // when the name has no dot.
        String fileName = UploadType.REPORT_ZIP
                + FilenameUtils.removeExtension(file.getOriginalFilename())
                + "_" + fileId + "_" + System.currentTimeMillis()
                + file.getOriginalFilename().substring(
                FilenameUtils.removeExtension(file.getOriginalFilename()).length());
        return doUpload(fileName, file);

    }

    /**
     * Description: 上传报告模板
     *
     * @param file 上传文件
     * @return 上传结果
     */
    @Override
    public String uploadReportTemplate(final MultipartFile file) {
        // Same scheme without an id, e.g. "t.docx" becomes ReportTemplate/t_<millis>.docx.
        String fileName = UploadType.REPORT_TEMPLATE
                + FilenameUtils.removeExtension(file.getOriginalFilename())
                + "_" + System.currentTimeMillis()
                + file.getOriginalFilename().substring(
                FilenameUtils.removeExtension(file.getOriginalFilename()).length());
        return doUpload(fileName, file);
    }

    private String doUpload(final String fileName, final MultipartFile file) {
        OSS ossClient = ossConfig.ossClient();
        try {

            PutObjectResult result = ossClient.putObject(ossConfig.getBucketName(), fileName, file.getInputStream());

            log.info(result.toString());
            // The URL comes from configuration plus the key, not from the put result.
            return ossConfig.getBaseUrl() + fileName;
        } catch (IOException e) {
            log.error("OSS上传出错！", e);
            // Only IOException is caught here; it is rethrown as the unchecked BaseException with
            // the same message.
            throw new BaseException(e.getMessage());
        } finally {
            // The client is shut down after every upload, successful or not.
            ossClient.shutdown();
        }
    }
}
