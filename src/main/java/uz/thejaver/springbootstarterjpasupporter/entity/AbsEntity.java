/*
 * Mapped superclass giving every persistent entity an identifier that the persistence provider
 * generates on insert, with chainable getters, setters and toString.
 */
package uz.thejaver.springbootstarterjpasupporter.entity;

import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@MappedSuperclass
@Getter
@Setter
@ToString
@Accessors(chain = true)
public abstract class AbsEntity<ID> {

    @Id
    @GeneratedValue
    protected ID id;
}
