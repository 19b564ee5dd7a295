/*
 * Drives the report routes of the running service end to end and checks task states, built pages
 * and zips. Each test takes a fresh order id from NEXT_ORDER, posts JSON through post and polls
 * the status route with awaitEnd until the task leaves states -2 and 1. It then reads the files
 * under order.autoReport.upload.path. Codes seen in the replies' status field are 1 for accepted
 * or generating, 0 for done, -1 for failed, -2 for no task and 2 for a task that already exists.
 * Some tests call AutoReportProductService directly, to compare its view of a task or to run a
 * builder command without the routes.
 */
package cn.norlera.mooctest.site.web.ctrl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.norlera.mooctest.site.Application;
import cn.norlera.mooctest.site.domainObject.ReportTaskStatus;
import cn.norlera.mooctest.site.service.AutoReportProductService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.util.StreamUtils;

/**
 * The report jobs through the running service, MariaDB and the builders in stubs/report-service.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class HandleReportControllerTest {
    /** Tasks stay in MariaDB and builder copies are kept per order, so every run takes new orders. */
    private static final AtomicLong NEXT_ORDER = new AtomicLong(System.currentTimeMillis());
    /**
     * Owner id used in all route calls and folder paths, so results land under <upload
     * path>7/<order>/vulReport.
     */
    private static final long OWNER = 7L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private AutoReportProductService autoReportProductService;

    @Value("${order.autoReport.upload.path}")
    private String REPORT_UPLOAD_PATH;

    @Value("${host.ip}")
    private String HOST_IP;

    @Value("${order.autoReport.builder.copyPath}")
    private String BUILDER_COPYPATH;

    @Test
    void statusOfAnOrderWithoutTask() {
        // An order that was never posted gets -2 from the route, and the service gives INEXISTENCE
        // for the same order and owner.
        long order = NEXT_ORDER.incrementAndGet();
        Map<?, ?> status = status(order);
        assertEquals(-2, status.get("status"));
        assertEquals("报告任务不存在", status.get("describe"));
        assertEquals(ReportTaskStatus.INEXISTENCE, autoReportProductService.getReportTaskStatus(order, OWNER));
    }

    @Test
    void staticScanReportIsBuiltZippedAndNotRepeated() throws Exception {
        long order = NEXT_ORDER.incrementAndGet();
        String value = "project-" + order;
        // The project name embeds the order id, so this run's value can be told apart in the built
        // page and in the zip.
        String data = "{\"projectInfo\":{\"projectName\":\"" + value + "\"},\"vulnerability\":[{\"vulName\":\"SQLi\"}]}";
        assertEquals(1, post(order, "static-scan-report", data).get("status"));
        // The route answers before the build ends: the task is not saved yet, or still generating.
        assertTrue(Arrays.asList(-2, 1).contains(status(order).get("status")));

        Map<?, ?> status = awaitEnd(order);
        assertEquals(0, status.get("status"));
        String page = "/reportFile/" + OWNER + "/" + order + "/vulReport/dist/vulResults.html";
        assertEquals("http://" + HOST_IP + page, status.get("url"));
        File reportFolder = new File(REPORT_UPLOAD_PATH + OWNER + "/" + order + "/vulReport");
        assertTrue(read(new File(reportFolder, "dist/vulResults.html")).contains(value));
        // report.zip holds the built dist folder, so the page inside the zip must carry the same
        // project name as the page on disk.
        try (ZipFile zip = new ZipFile(new File(reportFolder, "report.zip"))) {
            ZipEntry entry = zip.getEntry("dist/vulResults.html");
            String zipped = StreamUtils.copyToString(zip.getInputStream(entry), StandardCharsets.UTF_8);
            assertTrue(zipped.contains(value));
        }

        // A second post for an order whose task finished successfully is refused with 2, and no
        // new build starts.
        Map<?, ?> again = post(order, "static-scan-report", data);
        assertEquals(2, again.get("status"));
        assertEquals("报告任务已存在", again.get("describe"));
    }

    /**
     * Each row is route|JSON; VALUE is replaced with the route name plus the order id, for example
     * web-auto-test-report-<order>, and that text must appear in the built page.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "web-auto-test-report|{\"projectInfo\":{\"projectName\":\"web\"},\"vulnerabilityList\":[{\"name\":\"VALUE\"}]}",
            "app-auto-test-report|{\"appBaseInfo\":{\"appName\":\"app\"},\"bugList\":[{\"id\":\"VALUE\",\"label\":\"crash\"}]}"})
    void postedDataReachesTheBuiltPage(String reportType, String data) throws Exception {
        long order = NEXT_ORDER.incrementAndGet();
        String value = reportType + "-" + order;
        assertEquals(1, post(order, reportType, data.replace("VALUE", value)).get("status"));
        assertEquals(0, awaitEnd(order).get("status"));
        assertTrue(read(new File(REPORT_UPLOAD_PATH + OWNER + "/" + order + "/vulReport/dist/vulResults.html"))
                .contains(value));
    }

    @Test
    void genericRouteWithoutBuilderFails() throws Exception {
        long order = NEXT_ORDER.incrementAndGet();
        // No builder exists for this report type, but the route still accepts the job with 1; the
        // failure shows up later as -1.
        assertEquals(1, post(order, "no-such-report", "{\"menus\":[\"APK扫描\"]}").get("status"));
        Map<?, ?> status = awaitEnd(order);
        assertEquals(-1, status.get("status"));
        assertEquals("报告生成失败", status.get("describe"));
    }

    @Test
    void genericRoutePostedTwiceKeepsOneTask() throws Exception {
        long order = NEXT_ORDER.incrementAndGet();
        assertEquals(1, post(order, "no-such-report", "{\"menus\":[\"first\"]}").get("status"));
        assertEquals(-1, awaitEnd(order).get("status"));
        // After a failed run, a second post for the same order is accepted with 1, unlike the 2
        // given after a successful run.
        assertEquals(1, post(order, "no-such-report", "{\"menus\":[\"second\"]}").get("status"));
        // The second run has saved its task by the time it writes its data.
        File data = new File(BUILDER_COPYPATH + order + "/reportData.json");
        // Waits up to 60 seconds for the builder copy's reportData.json to hold the second
        // payload; without this wait, awaitEnd could read the first run's -1 before the second run
        // starts.
        long deadline = System.currentTimeMillis() + 60_000;
        while (!read(data).contains("second") && System.currentTimeMillis() < deadline) {
            Thread.sleep(200);
        }
        assertEquals(-1, awaitEnd(order).get("status"));
    }

    @Test
    void reportWhoseZipCannotBeWrittenFails() throws Exception {
        long order = NEXT_ORDER.incrementAndGet();
        // A folder where the zip belongs makes zipping fail after the build.
        assertTrue(new File(REPORT_UPLOAD_PATH + OWNER + "/" + order + "/vulReport/report.zip").mkdirs());
        assertEquals(1, post(order, "static-scan-report", "{\"projectInfo\":{\"projectName\":\"zip\"}}").get("status"));
        assertEquals(-1, awaitEnd(order).get("status"));
    }

    @Test
    void buildWritingMuchToItsErrorStreamEnds() throws Exception {
        File builder = Files.createTempDirectory("builder").toFile();
        // The escaped quotes survive inside the JSON string below, so npm runs node, which writes
        // a million characters to stderr; runBuilderToProductReport must still return true within
        // 60 seconds.
        String script = "node -e \\\"process.stderr.write('x'.repeat(1e6))\\\"";
        Files.write(new File(builder, "package.json").toPath(),
                ("{\"scripts\":{\"build\":\"" + script + "\"}}").getBytes(StandardCharsets.UTF_8));
        assertTimeoutPreemptively(Duration.ofSeconds(60),
                () -> assertTrue(autoReportProductService.runBuilderToProductReport("npm run build", builder + "/")));
    }

    @Test
    void sampleRouteAnswersTheUrlOfItsPage() throws Exception {
        long order = NEXT_ORDER.incrementAndGet();
        // The sample route takes the order and the owner and answers a URL whose part after
        // /reportFile/ is a path under the upload folder; that file must contain 示例APP.
        String url = rest.getForObject("/generate/report/{orderId}/{ownerId}", String.class, order, OWNER);
        String prefix = "http://" + HOST_IP + "/reportFile/";
        assertTrue(url.startsWith(prefix), url);
        assertTrue(read(new File(REPORT_UPLOAD_PATH + url.substring(prefix.length()))).contains("示例APP"));
    }

    private Map<?, ?> post(long order, String reportType, String json) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // The body is sent as application/json, and the reply is read as a Map, so small numbers
        // in it come back as Integer and compare equal to the int literals in the asserts.
        return rest.postForObject("/api/report/generate/order/{orderId}/owner/{ownerId}/reportType/{reportType}",
                new HttpEntity<>(json, headers), Map.class, order, OWNER, reportType);
    }

    private Map<?, ?> status(long order) {
        return rest.getForObject("/api/report/status/order/{orderId}/owner/{ownerId}", Map.class, order, OWNER);
    }

    /** Polls the status route until the task has been saved and is no longer generating. */
    private Map<?, ?> awaitEnd(long order) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        Map<?, ?> status = status(order);
        // -2 counts as unfinished because the generate route answers before the task is saved;
        // after 60 seconds the loop stops and returns the last status read, whatever it is.
        while ((status.get("status").equals(-2) || status.get("status").equals(1))
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(200);
            status = status(order);
        }
        return status;
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
