/*
 * Abstract base for criteria; Lombok generates accessors, equals and toString, with setters
 * returning this for chaining.
 */
package uz.thejaver.springbootstarterjpasupporter.specification;

import lombok.AccessLevel;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;

@Data
@Accessors(chain = true)
@NoArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
public abstract class CriteriaMarker {
    private FilterType filterType;
    /**
     * Boxed, so it stays null until set.
     */
    private Boolean distinct;
}
