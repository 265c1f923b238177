/*
 * Query filter for books; a null title or author adds no condition, and the filter type and
 * distinct flag are inherited.
 */
package uz.thejaver.example;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import uz.thejaver.springbootstarterjpasupporter.specification.CriteriaMarker;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Accessors(chain = true)
public class BookCriteria extends CriteriaMarker {
    private String title;
    private String author;
}
