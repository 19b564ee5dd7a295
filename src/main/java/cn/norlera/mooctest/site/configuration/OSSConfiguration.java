package cn.norlera.mooctest.site.configuration;

import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

/**
 * Description: 阿里云OSS配置
 */
@Configuration
public class OSSConfiguration {
    @Value("${aliyun.oss.endpoint}")
    private String ENDPOINT;

    @Value("${aliyun.oss.accessKeyId}")
    private String ACCESS_KEY_ID;

    @Value("${aliyun.oss.accessKeySecret}")
    private String ACCESS_KEY_SECRET;

    @Value("${aliyun.oss.bucketName}")
    private String BUCKET_NAME;

    /**
     * Prefix of the returned URLs; the object key is appended to it, so it ends with a separator.
     */
    @Value("${aliyun.oss.baseUrl}")
    private String BASE_URL;

    /**
     * 创建OSS客户端；每次调用新建一个，调用者用完后关闭
     *
     * @return OSS客户端
     */
    public OSS ossClient() {
        return new OSSClientBuilder().build(ENDPOINT, ACCESS_KEY_ID, ACCESS_KEY_SECRET);
    }

    public String getBucketName() {
        return BUCKET_NAME;
    }

    public String getBaseUrl() {
        return BASE_URL;
    }
}
