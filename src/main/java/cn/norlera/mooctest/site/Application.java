/*
 * Starts the Spring Boot application with auto-configuration, component scanning from this
 * package, and asynchronous method execution enabled.
 */
package cn.norlera.mooctest.site;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.scheduling.annotation.EnableAsync;

@SpringBootApplication
@EnableAsync
public class Application {
	public static void main(String[] args) {
		SpringApplication.run(Application.class, args);
	}
}
