/*
 * Mapped superclass giving entities four audit columns, which AuditingEntityListener fills on
 * persist and update when JPA auditing is enabled. Creation values are left out of SQL updates, so
 * they are written once; all four columns are NOT NULL.
 */
package uz.thejaver.springbootstarterjpasupporter.entity;

import jakarta.persistence.Column;
import jakarta.persistence.EntityListeners;
import jakarta.persistence.MappedSuperclass;

import java.time.Instant;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@MappedSuperclass
@EntityListeners(AuditingEntityListener.class)
@Getter
@Setter
@ToString
@Accessors(chain = true)
public abstract class AbsAuditableEntity<ID> extends AbsEntity<ID> {

    @CreatedDate
    @Column(nullable = false, updatable = false)
    protected Instant createdAt;

    /**
     * Filled from an AuditorAware bean; if none yields an auditor, the field stays null despite
     * nullable = false.
     */
    @CreatedBy
    @Column(nullable = false, updatable = false)
    protected String createdBy;

    @LastModifiedDate
    @Column(nullable = false)
    protected Instant lastModifiedAt;

    @LastModifiedBy
    @Column(nullable = false)
    protected String lastModifiedBy;
}
