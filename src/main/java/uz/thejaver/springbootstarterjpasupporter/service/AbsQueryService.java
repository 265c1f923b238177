/*
 * Base for criteria-driven reads: a criteria object becomes a JPA Specification, which the
 * specification repository runs either for a page of entities mapped to DTOs or for a count. The
 * optional distinct flag is applied first, then the subclass's modifySpecification adds its own
 * predicates. SpecificationJoiner lets subclasses combine predicates by FilterType.
 */
package uz.thejaver.springbootstarterjpasupporter.service;

import java.util.Objects;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

import uz.thejaver.springbootstarterjpasupporter.dto.AbsDto;
import uz.thejaver.springbootstarterjpasupporter.entity.AbsEntity;
import uz.thejaver.springbootstarterjpasupporter.mapper.AbsMapper;
import uz.thejaver.springbootstarterjpasupporter.specification.CriteriaMarker;
import uz.thejaver.springbootstarterjpasupporter.specification.FilterType;
import uz.thejaver.springbootstarterjpasupporter.specification.SpecificationBuilder;

@Slf4j
@RequiredArgsConstructor
public abstract class AbsQueryService<
        ID,
        ENTITY extends AbsEntity<ID>,
        DTO extends AbsDto<ID>,
        CRITERIA extends CriteriaMarker>
        extends SpecificationBuilder<ENTITY> {

    private final JpaSpecificationExecutor<ENTITY> repository;
    private final AbsMapper<ID, ENTITY, DTO> mapper;

    public Page<DTO> findByCriteria(CRITERIA criteria, Pageable pageable) {
        log.debug("Request to find data by criteria: {}", criteria);
        return repository
                .findAll(createSpecification(criteria), pageable)
                .map(mapper::toDto);
    }

    public Long countByCriteria(CRITERIA criteria) {
        log.debug("Request to count data by criteria: {}", criteria);
        return repository.count(createSpecification(criteria));
    }

    /**
     * Works in a fixed order: start from an empty where(null) spec, add distinct when it is set,
     * then pass the result to the subclass; null criteria returns null instead.
     */
    private Specification<ENTITY> createSpecification(CRITERIA criteria) {
        Specification<ENTITY> specification = Specification.where(null);

        // without criteria no specification is applied
        if (criteria == null) return null;

        if (criteria.getDistinct() != null) {
            specification = specification.and(distinct(criteria.getDistinct()));
        }

        specification = modifySpecification(specification, criteria);

        return specification;
    }

    /**
     * Receives the spec already holding any distinct clause and must return the combined spec;
     * returning the argument unchanged keeps just that clause.
     */
    protected abstract Specification<ENTITY> modifySpecification(Specification<ENTITY> specification, CRITERIA criteria);

    protected static class SpecificationJoiner<ENTITY> {

        private final FilterType joinType;

        public SpecificationJoiner(FilterType joinType) {
            // A null join type falls back to FILTER, so joins default to AND.
            this.joinType = Objects.isNull(joinType) ? FilterType.FILTER : joinType;
        }

        // SEARCH combines with OR, FILTER with AND
        public Specification<ENTITY> join(Specification<ENTITY> actual, Specification<ENTITY> toJoin) {
            // The switch has no default, so if FilterType gains a constant, this expression stops
            // compiling until a case is added.
            return switch (joinType) {
                case SEARCH -> actual.or(toJoin);
                case FILTER -> actual.and(toJoin);
            };
        }
    }
}
