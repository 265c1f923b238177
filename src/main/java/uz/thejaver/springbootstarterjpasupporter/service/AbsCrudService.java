/*
 * Generic CRUD service: DTOs become entities through the mapper, the JPA repository persists them,
 * and the stored result is mapped back to a DTO. Subclasses pass the mapper, then the repository,
 * to the generated constructor.
 */
package uz.thejaver.springbootstarterjpasupporter.service;

import java.util.Optional;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.data.jpa.repository.JpaRepository;

import uz.thejaver.springbootstarterjpasupporter.dto.AbsDto;
import uz.thejaver.springbootstarterjpasupporter.entity.AbsEntity;
import uz.thejaver.springbootstarterjpasupporter.mapper.AbsMapper;

@Slf4j
@RequiredArgsConstructor
public abstract class AbsCrudService<ID, ENTITY extends AbsEntity<ID>, DTO extends AbsDto<ID>>
        implements AbsCrudServiceContract<ID, DTO> {

    private final AbsMapper<ID, ENTITY, DTO> mapper;
    private final JpaRepository<ENTITY, ID> repository;

    @Override
    public DTO save(@NonNull DTO dto) {
        log.debug("Request to save data: {}", dto);
        // New records go through toCreation while updates use toEntity, so the mapper can treat
        // the two cases differently.
        ENTITY creation = mapper.toCreation(dto);
        ENTITY saved = repository.save(creation);
        return mapper.toDto(saved);
    }

    @Override
    public DTO update(@NonNull DTO dto) {
        log.debug("Request to update data: {}", dto);

        // The lookup only checks that a row with the DTO's id exists; the saved entity is built
        // from the DTO alone, and a missing row raises a RuntimeException naming the id.
        return repository.findById(dto.getId())
                .map(found -> mapper.toEntity(dto))
                .map(repository::save)
                .map(mapper::toDto)
                .orElseThrow(() -> new RuntimeException("Data not found with id " + dto.getId()));
    }

    @Override
    public Optional<DTO> getById(@NonNull ID id) {
        log.debug("Request to get data by dd: {}", id);
        return repository.findById(id).map(mapper::toDto);
    }

    @Override
    public void deleteById(ID id) {
        log.debug("Request to delete data by id: {}", id);
        repository.deleteById(id);
    }
}
