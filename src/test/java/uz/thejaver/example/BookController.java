/*
 * Exposes Book CRUD and criteria queries over HTTP under /books. Write, read and delete requests
 * go to BookService, while list and count requests go to BookQueryService. Both services exchange
 * BookDto, so entities never reach the web layer.
 */
package uz.thejaver.example;

import lombok.RequiredArgsConstructor;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/books")
@RequiredArgsConstructor
public class BookController {

    private final BookService service;
    private final BookQueryService queryService;

    @PostMapping
    public BookDto save(@RequestBody BookDto dto) {
        return service.save(dto);
    }

    @PutMapping
    public BookDto update(@RequestBody BookDto dto) {
        return service.update(dto);
    }

    @GetMapping("/{id}")
    public ResponseEntity<BookDto> getById(@PathVariable Long id) {
        // ResponseEntity.of answers 404 with no body when the Optional is empty, and 200 with the
        // DTO otherwise.
        return ResponseEntity.of(service.getById(id));
    }

    @DeleteMapping("/{id}")
    public void deleteById(@PathVariable Long id) {
        service.deleteById(id);
    }

    /**
     * Query parameters bind to BookCriteria fields and to Pageable. For example,
     * ?author=Austen&size=5 sets the author filter and a page size of 5.
     */
    @GetMapping
    public Page<BookDto> findByCriteria(BookCriteria criteria, Pageable pageable) {
        return queryService.findByCriteria(criteria, pageable);
    }

    @GetMapping("/count")
    public Long countByCriteria(BookCriteria criteria) {
        return queryService.countByCriteria(criteria);
    }
}
