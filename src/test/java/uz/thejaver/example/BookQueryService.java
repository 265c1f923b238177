/*
 * Builds the filter for book list and count queries from BookCriteria. It adds one equality
 * condition for each non-null field. A joiner made from the criteria's filter type combines these
 * conditions: the tests expect the default and FILTER to require all of them, and SEARCH to accept
 * any.
 */
package uz.thejaver.example;

import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;

import uz.thejaver.springbootstarterjpasupporter.service.AbsQueryService;

@Service
public class BookQueryService extends AbsQueryService<Long, Book, BookDto, BookCriteria> {

    public BookQueryService(BookRepository repository, BookMapper mapper) {
        super(repository, mapper);
    }

    @Override
    protected Specification<Book> modifySpecification(Specification<Book> specification, BookCriteria criteria) {
        SpecificationJoiner<Book> joiner = new SpecificationJoiner<>(criteria.getFilterType());
        if (criteria.getTitle() != null) {
            // The string "title" must match the Book field name; a rename breaks this only at
            // query time.
            specification = joiner.join(specification, (root, query, cb) -> cb.equal(root.get("title"), criteria.getTitle()));
        }
        if (criteria.getAuthor() != null) {
            specification = joiner.join(specification, (root, query, cb) -> cb.equal(root.get("author"), criteria.getAuthor()));
        }
        return specification;
    }
}
