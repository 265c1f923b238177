package uz.thejaver.example;

import java.util.Optional;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.data.domain.AuditorAware;

/**
 * A user's app of the starter: only the auto-configuration registration brings the starter in.
 */
@SpringBootApplication
public class ExampleApplication {

    public static final String AUDITOR = "example-user";

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    /**
     * Supplies the name written to createdBy and lastModifiedBy; the tests compare those fields
     * against AUDITOR.
     */
    @Bean
    public AuditorAware<String> auditorAware() {
        return () -> Optional.of(AUDITOR);
    }
}
