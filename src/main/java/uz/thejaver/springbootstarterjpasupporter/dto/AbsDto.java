/*
 * Base class for transfer objects, carrying the identifier with chainable accessors.
 */
package uz.thejaver.springbootstarterjpasupporter.dto;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public abstract class AbsDto<ID> {
    private ID id;
}
