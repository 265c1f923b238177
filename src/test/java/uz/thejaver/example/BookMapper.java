/*
 * Hand-written mapper between Book and BookDto. toDto copies content, audit fields and id.
 * toCreation copies only title and author, and toEntity adds the id on top of that.
 */
package uz.thejaver.example;

import org.springframework.stereotype.Component;

import uz.thejaver.springbootstarterjpasupporter.mapper.AbsMapper;

@Component
public class BookMapper implements AbsMapper<Long, Book, BookDto> {

    @Override
    public BookDto toDto(Book entity) {
        BookDto dto = new BookDto().setTitle(entity.getTitle()).setAuthor(entity.getAuthor());
        // Lombok chain setters return the declaring class, so setId returns the base DTO type and
        // must come last. This chain's result is therefore not assigned.
        dto.setCreatedAt(entity.getCreatedAt()).setCreatedBy(entity.getCreatedBy())
                .setLastModifiedAt(entity.getLastModifiedAt()).setLastModifiedBy(entity.getLastModifiedBy())
                .setId(entity.getId());
        return dto;
    }

    @Override
    public Book toEntity(BookDto dto) {
        // Audit fields are not copied, so the entity handed back carries only id, title and
        // author.
        Book entity = toCreation(dto);
        entity.setId(dto.getId());
        return entity;
    }

    @Override
    public Book toCreation(BookDto dto) {
        // No id is set here, which lets the provider generate one when a new book is saved.
        return new Book().setTitle(dto.getTitle()).setAuthor(dto.getAuthor());
    }
}
