/*
 * Converts between an entity and its DTO in both directions, with a separate conversion for
 * building a new entity from a DTO.
 */
package uz.thejaver.springbootstarterjpasupporter.mapper;

import uz.thejaver.springbootstarterjpasupporter.dto.AbsDto;
import uz.thejaver.springbootstarterjpasupporter.entity.AbsEntity;

public interface AbsMapper<ID, ENTITY extends AbsEntity<ID>, DTO extends AbsDto<ID>> {

    DTO toDto(ENTITY entity);

    ENTITY toEntity(DTO dto);

    ENTITY toCreation(DTO dto);
}
