/*
 * Spring Boot auto-configuration that picks up the starter's beans by scanning its package and
 * turns on Spring Data web support with Page results serialized through a DTO, ordered before
 * Spring Data's own web auto-configuration.
 */
package uz.thejaver.springbootstarterjpasupporter;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.data.web.SpringDataWebAutoConfiguration;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.data.web.config.EnableSpringDataWebSupport;

@AutoConfiguration(before = SpringDataWebAutoConfiguration.class)
@ComponentScan({"uz.thejaver.springbootstarterjpasupporter"})
@EnableSpringDataWebSupport(pageSerializationMode = EnableSpringDataWebSupport.PageSerializationMode.VIA_DTO)
public class SpringBootStarterJpaSupporterAutoconfiguration {
}
