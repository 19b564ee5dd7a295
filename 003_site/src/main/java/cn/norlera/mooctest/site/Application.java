package cn.norlera.mooctest.site;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class Application {
	/**
	 * Boots the Spring context and scans this package and its subpackages for beans.
	 */
	public static void main(String[] args) {
		SpringApplication.run(Application.class, args);
	}
}
