package cn.norlera.mooctest.site.service;

import org.springframework.web.multipart.MultipartFile;

public interface UploadService {
    /**
     * Description: 上传报告压缩文件
     *
     * @param file 上传文件
     * @param fileId 文件ID
     * @return 上传结果
     */
    String uploadReportZip(MultipartFile file, String fileId);

    /**
     * Description: 上传报告模板
     *
     * @param file 上传文件
     * @return 上传结果
     */
    String uploadReportTemplate(MultipartFile file);
}
