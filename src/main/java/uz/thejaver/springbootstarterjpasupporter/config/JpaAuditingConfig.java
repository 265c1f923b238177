/*
 * Turns on Spring Data JPA auditing, so entities' audit-annotated fields are filled automatically.
 */
package uz.thejaver.springbootstarterjpasupporter.config;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;

@AutoConfiguration
@EnableJpaAuditing
public class JpaAuditingConfig {
}
