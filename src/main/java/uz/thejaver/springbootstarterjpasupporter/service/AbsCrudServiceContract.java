/*
 * Contract for save, update, lookup and delete of DTOs by identifier.
 */
package uz.thejaver.springbootstarterjpasupporter.service;

import java.util.Optional;

public interface AbsCrudServiceContract<ID, DTO> {

    DTO save(DTO dto);

    DTO update(DTO dto);

    Optional<DTO> getById(ID id);

    void deleteById(ID id);
}
