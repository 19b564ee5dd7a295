/*
 * Spring Boot smoke test that starts the Application context; the empty test passes whenever that
 * context loads without error.
 */
package com.example.demo;

import cn.norlera.mooctest.site.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest(classes = Application.class)
public class DemoApplicationTests {

	@Test
	public void contextLoads() {

	}

}
