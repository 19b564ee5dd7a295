/*
 * Posts a small zip as a multipart template upload to /api/report/generalReportTemplate on the
 * running service and checks what lands under order.autoReport.service.template.path. upload
 * builds the zip in memory with index.html and data/template.json and sends it as the file part
 * under a chosen file name. The success case expects the body SUCCESS and a folder named
 * <name>-template that holds the zip and both entries unpacked. The refusal case expects a 5xx
 * reply and no new folder for a name that contains a slash.
 */
package cn.norlera.mooctest.site.web.ctrl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.norlera.mooctest.site.Application;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Template upload through the running service.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UploadControllerTest {
    @Autowired
    private TestRestTemplate rest;

    @Value("${order.autoReport.service.template.path}")
    private String REPORT_SERVICE_TEMPLATE_PATH;

    @Test
    void uploadedTemplateIsUnpackedBesideItsZip() throws Exception {
        // Files under the template path remain after the test, so nanoTime gives each run a new
        // name.
        String name = "template" + System.nanoTime();
        ResponseEntity<String> answer = upload(name + ".zip");
        assertEquals("SUCCESS", answer.getBody());

        // For template<n>.zip, the service is expected to create template<n>-template and keep the
        // uploaded zip inside it.
        File folder = new File(REPORT_SERVICE_TEMPLATE_PATH + name + "-template");
        assertTrue(new File(folder, name + ".zip").isFile());
        assertEquals("<html>index</html>", read(new File(folder, "index.html")));
        assertEquals("{\"a\":1}", read(new File(folder, "data/template.json")));
    }

    @Test
    void fileNameWithSeparatorIsRefused() throws Exception {
        String name = "escape" + System.nanoTime();
        // escape<n>/x.zip contains a separator, so the checks below confirm that neither escape<n>
        // nor escape<n>-template was created beside the templates.
        ResponseEntity<String> answer = upload(name + "/x.zip");
        assertTrue(answer.getStatusCode().is5xxServerError());
        assertFalse(new File(REPORT_SERVICE_TEMPLATE_PATH + name).exists());
        assertFalse(new File(REPORT_SERVICE_TEMPLATE_PATH + name + "-template").exists());
    }

    private ResponseEntity<String> upload(String fileName) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the ZipOutputStream writes the zip's central directory, which is why the bytes
        // are read only after the try block.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("index.html"));
            zip.write("<html>index</html>".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("data/template.json"));
            zip.write("{\"a\":1}".getBytes(StandardCharsets.UTF_8));
        }
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // ByteArrayResource has no file name of its own; overriding getFilename makes the
        // multipart part carry one, and that name decides where the template is saved.
        form.add("file", new ByteArrayResource(bytes.toByteArray()) {
            @Override
            public String getFilename() {
                return fileName;
            }
        });
        return rest.postForEntity("/api/report/generalReportTemplate", form, String.class);
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
