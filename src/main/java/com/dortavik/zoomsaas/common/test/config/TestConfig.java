/*
 * Supplies the static placeholder configurer that resolves ${...} values for the test context, and
 * scans two packages for more beans. It takes a profile from the spring.profiles.active system
 * property and loads every properties file in that profile's classpath folder. For staging it also
 * adds a database properties file from the local filesystem, chosen by further system properties.
 * The bean method is static so the configurer exists before other beans' @Value fields are
 * processed.
 */
package com.dortavik.zoomsaas.common.test.config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;

@Configuration
@ComponentScan({ "com.dortavik.zoom.common.test.config","com.dortavik.zoom.common.queue" })
public class TestConfig {

	@Bean
	public static PropertySourcesPlaceholderConfigurer configurer() throws IOException {
		PropertySourcesPlaceholderConfigurer configurer = new PropertySourcesPlaceholderConfigurer();
		ResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
		String profile = System.getProperty("spring.profiles.active");
		profile = null == profile ? "local" : profile;
		if (profile.equals("production")) {
			profile = "local";
		}
		// The classpath*: prefix collects matching files from every classpath root, not just the
		// first.
		Resource[] resources = resolver.getResources(String.format("classpath*:%s/*.properties", profile));
		List<Resource> resourcesList = new ArrayList<>();
		for (Resource resource : resources) {
			resourcesList.add(resource);
		}
		System.out.println("IN TEST CONTEXT ");
		String testProfile = "";
		// Only staging adds a filesystem file. isDev1=true selects dev1, anything else selects
		// stg, and then a test.server.profile of develop or develop_v2 overrides either choice.
		if (profile.equals("staging")) {
			if ("true".equals(System.getProperty("isDev1"))) {
				testProfile = "dev1";
			} else {
				testProfile = "stg";
			}
			String testProfileVar = System.getProperty("test.server.profile");
			if ("develop".equals(testProfileVar)) {
				testProfile = "develop";
			}
			if ("develop_v2".equals(testProfileVar)) {
				testProfile = "develop_v2";
			}

			System.out.println("TEST CONTEXT FOUND : " + testProfile);
			// For example, testProfile stg gives file:/etc/zoom/zoom_db_stg.properties.
			String file = "file:/etc/zoom/zoom_db_" + testProfile + ".properties";
			System.out.println("LOOKING FOR DB FILE IN : " + file);
			Resource[] resources2 = resolver.getResources(file);
			for (Resource resource : resources2) {
				resourcesList.add(resource);
			}
		}

		// Files later in the list override earlier ones for the same key, so the staging database
		// file wins over the classpath files.
		configurer.setLocations(resourcesList.toArray(new Resource[resourcesList.size()]));
		// Order 0 ranks this configurer ahead of placeholder configurers with higher order values.
		configurer.setOrder(0);
		// Placeholders that cannot be resolved are left as they are instead of failing the
		// context.
		configurer.setIgnoreUnresolvablePlaceholders(true);
		return configurer;
	}

}
