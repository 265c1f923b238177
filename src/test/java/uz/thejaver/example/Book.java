/*
 * Sample JPA entity with a title and an author, inheriting an identifier and audit fields.
 */
package uz.thejaver.example;

import jakarta.persistence.Entity;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import uz.thejaver.springbootstarterjpasupporter.entity.AbsAuditableEntity;

@Entity
@Getter
@Setter
@Accessors(chain = true)
public class Book extends AbsAuditableEntity<Long> {
    private String title;
    private String author;
}
