package cn.norlera.mooctest.site.service.impl;

import cn.norlera.mooctest.site.service.AutoReportProductService;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class AutoReportProductServiceImpl implements AutoReportProductService {
    private final static Logger log = LoggerFactory.getLogger(Process.class.getName());
    @Value("${order.autoReport.service.path}")
    private String REPORT_SERVICE_PATH;
    @Value("${order.autoReport.upload.path}")
    private String REPORT_UPLOAD_PATH;
    @Value("${order.autoReport.image.upload.path}")
    private String REPORT_IMAGE_UPLOAD_PATH;
    @Value("${order.autoReport.builder.copyPath}")
    private  String BUILDER_COPYPATH;
    @Value("${static.resource.autoReport.url}")
    private String AUTOREPORT_URL;

    /**
     * Always writes "reportData.json" inside path. Missing parent directories are created and an
     * existing file is replaced. An IOException is printed and not thrown, so the caller cannot
     * detect the failure.
     */
    @Override
    public void writeDataToJsonFile(String jsonData, String path) {
        File file = new File(path,"reportData.json");
        if (!file.getParentFile().exists()){
            file.getParentFile().mkdirs();
        }
        if(file.exists()){
            file.delete();
        }
        try {
            file.createNewFile();
            FileUtils.writeStringToFile(file,jsonData);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean runBuilderToProductReport(String command, String path) {
        File file = new File(path);
        try {
            log.info("-----------file exist:{}-------",file.exists());
            Process process = Runtime.getRuntime().exec(command, null, file);
            // Output is read on a separate thread so the child process does not stall on a full
            // pipe buffer while waitFor blocks this thread.
            new Thread(){
                @Override
                public void run() {
                    BufferedReader in =new BufferedReader(new InputStreamReader(process.getInputStream()));
                    BufferedReader err = new BufferedReader(new InputStreamReader(process.getErrorStream()));
                    String line = null,errline = null;
                    try{
                        while ((line=in.readLine())!=null||(errline=err.readLine())!=null){
                            if (line!=null){
                                log.info(line);
                            }
                            if(errline!=null){
                                log.info(errline);
                            }
                        }
                    }catch (IOException e){
                        log.error("-------generateReport readInputstreamException:{}",e);
                    }
                    finally {
                        try {
                            in.close();
                            err.close();
                        } catch (IOException e) {
                            log.error("-------generateReport closeInputstreamException:{}",e);
                        }
                    }

                }
            }.start();
            // The calling thread waits here for the whole build to finish.
            int status = process.waitFor();
            if (status != 0) {
                return false;
            }else{
                System.out.println(status);
            }
            return true;
        } catch (Exception e) {
            log.error("-------------npm run error{}-----------",e);
            return false;
        }
    }

    @Override
    public String copyReportBuilderToPath(Long orderId,String reportBuilderName) {
        // BUILDER_COPYPATH is joined to the id with no separator, so it must end with one. For
        // example, "/data/builders/" and 42 give "/data/builders/42".
        File file = new File(BUILDER_COPYPATH+orderId);
        File reportFile = new File(REPORT_SERVICE_PATH);
        // reportBuilderName resolves against REPORT_SERVICE_PATH, which is the working directory
        // passed to exec. exec splits this string on whitespace.
        String command = "cp -r "+ reportBuilderName + " "+ BUILDER_COPYPATH + orderId + "/";
        if (!file.exists()){
            log.info("-------------开始拷贝生成器---------------");
            // The target directory exists before cp -r runs, so the builder lands inside it as
            // <orderId>/<reportBuilderName>.
            file.mkdirs();
            try {
                Process process = Runtime.getRuntime().exec(command,null,reportFile);
                new Thread(){
                    @Override
                    public void run() {
                        BufferedReader in =new BufferedReader(new InputStreamReader(process.getInputStream()));
                        BufferedReader err = new BufferedReader(new InputStreamReader(process.getErrorStream()));
                        String line = null,errLine = null;
                        try{
                            while ((line = in.readLine())!=null||(errLine = err.readLine())!=null){
                                if (line!=null){
                                    log.info(line);
                                }
                                if (errLine!=null){
                                    log.info(errLine);
                                }
                            }
                        }catch (IOException e){
                            log.error("-------copyReportBuilder readInputstreamException:{}",e);
                        }
                        finally {
                            try {
                                in.close();
                                err.close();
                            } catch (IOException e) {
                                log.error("-------copyReportBuilder closeInputstreamException:{}",e);
                            }
                        }

                    }
                }.start();
                // The exit status is ignored here. Copy problems only show up in the log.
                process.waitFor();
            } catch (Exception e) {
                log.info("-------------copy reportBuild error{}--------------",e);
            }
        }
        return BUILDER_COPYPATH + orderId;
    }


}
