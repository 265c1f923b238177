/*
 * Transfer form of Book; equality and toString include the inherited id and audit fields through
 * callSuper.
 */
package uz.thejaver.example;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import uz.thejaver.springbootstarterjpasupporter.dto.AbsAuditableDto;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Accessors(chain = true)
public class BookDto extends AbsAuditableDto<Long> {
    private String title;
    private String author;
}
