/*
 * CRUD service for books, wiring BookMapper and BookRepository into the generic base service.
 */
package uz.thejaver.example;

import org.springframework.stereotype.Service;

import uz.thejaver.springbootstarterjpasupporter.service.AbsCrudService;

@Service
public class BookService extends AbsCrudService<Long, Book, BookDto> {

    public BookService(BookMapper mapper, BookRepository repository) {
        super(mapper, repository);
    }
}
