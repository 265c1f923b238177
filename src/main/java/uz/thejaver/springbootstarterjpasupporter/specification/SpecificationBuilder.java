/*
 * Base for specification builders, offering a specification that only switches DISTINCT on the
 * query.
 */
package uz.thejaver.springbootstarterjpasupporter.specification;

import org.springframework.data.jpa.domain.Specification;

public abstract class SpecificationBuilder<ENTITY> {

    protected Specification<ENTITY> distinct(boolean distinct) {
        return (root, query, builder) -> {
            query.distinct(distinct);
            // A null predicate adds no condition, so this piece changes only the query's DISTINCT
            // flag.
            return null;
        };
    }
}
