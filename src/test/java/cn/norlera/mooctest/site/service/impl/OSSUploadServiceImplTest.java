/*
 * Checks that UploadService stores report zips and templates under the expected object keys.
 * Before the Spring context starts, startOss launches stubs/oss/OssStub.java on a free port with a
 * temporary storage folder and points the aliyun.oss properties at it. Each test uploads a
 * MockMultipartFile, and assertStored checks the key in the returned URL and compares the stored
 * bytes with the uploaded ones. stopOss ends the process after all tests.
 */
package cn.norlera.mooctest.site.service.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.norlera.mooctest.site.Application;
import cn.norlera.mooctest.site.service.UploadService;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The OSS uploads against the stand-in in stubs/oss, which this test starts on a free port.
 */
@SpringBootTest(classes = Application.class)
class OSSUploadServiceImplTest {
    private static Path storage;
    private static Process oss;
    private static String baseUrl;

    @Autowired
    private UploadService uploadService;

    @DynamicPropertySource
    static void startOss(DynamicPropertyRegistry registry) throws Exception {
        int port;
        // Port 0 lets the OS pick a free port; the socket is closed before the launch so the child
        // process can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        storage = Files.createTempDirectory("oss");
        // Runs the OSS server as a single-file source program on the same JDK as the tests; the
        // path is relative, so the tests must run from the project root.
        oss = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/oss/OssStub.java",
                String.valueOf(port), storage.toString()).inheritIO().start();
        // Polls every 200 ms; once 30 seconds have passed, the last connect failure is rethrown
        // and the context never starts.
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                break;
            } catch (Exception e) {
                if (System.currentTimeMillis() > deadline) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
        baseUrl = "http://127.0.0.1:" + port + "/report/";
        registry.add("aliyun.oss.endpoint", () -> "http://127.0.0.1:" + port);
        registry.add("aliyun.oss.baseUrl", () -> baseUrl);
    }

    @AfterAll
    static void stopOss() {
        oss.destroy();
    }

    @Test
    void reportZipLandsUnderItsKey() throws Exception {
        byte[] content = "zip bytes".getBytes(StandardCharsets.UTF_8);
        // The pattern expects the dots in the base name to be kept and the second argument plus
        // digits to be appended, so report.v1.zip with 42 gives report.v1_42_<digits>.zip.
        String url = uploadService.uploadReportZip(new MockMultipartFile("file", "report.v1.zip", null, content), "42");
        assertStored(url, "mooctest-report-service/ReportZip/report\\.v1_42_\\d+\\.zip", content);
    }

    @Test
    void reportTemplateLandsUnderItsKey() throws Exception {
        byte[] content = "template bytes".getBytes(StandardCharsets.UTF_8);
        String url = uploadService.uploadReportTemplate(new MockMultipartFile("file", "template.zip", null, content));
        assertStored(url, "mooctest-report-service/ReportTemplate/template_\\d+\\.zip", content);
    }

    private static void assertStored(String url, String keyPattern, byte[] content) throws Exception {
        assertTrue(url.startsWith(baseUrl), url);
        String key = url.substring(baseUrl.length());
        assertTrue(key.matches(keyPattern), key);
        // The server saves objects under DIR/<bucket>/<key>, and the bucket here is report,
        // matching the /report/ path at the end of baseUrl.
        assertArrayEquals(content, Files.readAllBytes(new File(storage.toFile(), "report/" + key).toPath()));
    }
}
