/*
 * DTO base that adds creation and last-modification times and authors to what AbsDto carries;
 * Lombok builds chainable setters, and equality and toString include superclass fields.
 */
package uz.thejaver.springbootstarterjpasupporter.dto;

import java.time.Instant;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Accessors(chain = true)
public abstract class AbsAuditableDto<ID> extends AbsDto<ID> {
    private Instant createdAt;
    private String createdBy;
    private Instant lastModifiedAt;
    private String lastModifiedBy;
}
